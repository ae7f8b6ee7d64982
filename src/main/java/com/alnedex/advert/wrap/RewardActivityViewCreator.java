/*
 * Supplies the overlay view, its layout params and how long it stays, in milliseconds.
 */
package com.alnedex.advert.wrap;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface RewardActivityViewCreator {

    FrameLayout.LayoutParams createLayoutParams();

    View createView(Context context);

    int dismissDelay();

}
