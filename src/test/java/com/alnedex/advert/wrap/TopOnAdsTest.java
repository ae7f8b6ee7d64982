/*
 * Runs the shared tests on TopOn, whose eCPM is reported unchanged. Extra tests cover init,
 * expired reward and table ads, and a feed show made while the feed is still loading.
 */
package com.alnedex.advert.wrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alnedex.advert.wrap.manager.topon.ADTOManager;

import org.junit.Test;

import java.util.Collections;

import adstub.AdStub;

public class TopOnAdsTest extends NetworkAdsBase {

    @Override
    protected void initNetwork() {
        // The same ids and flag AdvertHelperTest uses when it starts TopOn.
        AdvertManager.initTopOn(app, "topon-app", "topon-key", false);
    }

    @Override
    protected double ecpmOf1250() {
        return 1250;
    }

    @Test
    public void initTopOnStartsTheSdkAndSetsItsFactory() {
        assertTrue(AdvertManager.isInitTopOn());
        assertEquals("topon-app", AdStub.appId("topon"));
        assertTrue(AdvertManager.getManagerFactory() instanceof ADTOManager);
    }

    @Test
    public void expiredRewardAndTableAdsLoadAgain() throws Exception {
        assertExpiredAdsLoadAgain(true);
    }

    @Test
    public void aFeedShowDuringALoadKeepsThatLoadsAd() {
        // init starts one load. The show before any idle returns false, yet the idle brings two
        // feedRender events, so neither load's ad is dropped.
        AdvertHelper.initFeed(activity);
        assertFalse(AdvertHelper.showFeed(parent, rec));
        idle();
        assertEquals(2, Collections.frequency(rec.events, "feedRender"));
    }
}
