/*
 * Runs the shared tests on GroMore, where a 1250 eCPM is reported as 12.5, one hundredth. Extra
 * tests check that init records the app id and installs ADGMManager, and that expired reward and
 * table ads load again.
 */
package com.alnedex.advert.wrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnedex.advert.wrap.manager.growmore.ADGMManager;

import org.junit.Test;

import adstub.AdStub;

public class GroMoreAdsTest extends NetworkAdsBase {

    @Override
    protected void initNetwork() {
        // "demo" is the app name; false leaves the SDK's debug switch off.
        AdvertManager.initGrowMore(app, "gromore-app", "demo", false);
    }

    @Override
    protected double ecpmOf1250() {
        return 12.5;
    }

    @Test
    public void initGrowMoreStartsTheSdkAndSetsItsFactory() {
        assertTrue(AdvertManager.isInitGrowMore());
        assertEquals("gromore-app", AdStub.appId("gromore"));
        assertTrue(AdvertManager.getManagerFactory() instanceof ADGMManager);
    }

    @Test
    public void expiredRewardAndTableAdsLoadAgain() throws Exception {
        assertExpiredAdsLoadAgain(true);
    }
}
