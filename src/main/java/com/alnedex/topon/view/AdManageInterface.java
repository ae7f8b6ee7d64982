/*
 * Callbacks for an ad's show, click, close and error events, plus completion and reward with ad
 * info.
 */
package com.alnedex.topon.view;

import com.anythink.core.api.ATAdInfo;

public interface AdManageInterface {

    void adShow();

    void adClick();

    void adClose();

    void adError(String code, String msg);

    void adComplete(ATAdInfo entryAdInfo);

    void adReward(ATAdInfo entryAdInfo);
}
