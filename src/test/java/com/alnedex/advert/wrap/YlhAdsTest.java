/*
 * Runs the shared tests on YLH. Its 1250 eCPM reads as 12.5, its table video reports no
 * completion, and its splash reports a skip before dismissal. Extra tests check init and that an
 * expired table ad loads again.
 */
package com.alnedex.advert.wrap;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnedex.advert.wrap.manager.ylh.ADYLHManager;

import org.junit.Test;

import java.util.List;

import adstub.AdStub;

public class YlhAdsTest extends NetworkAdsBase {

    @Override
    protected void initNetwork() {
        AdvertManager.initYLH(app, "ylh-app");
    }

    @Override
    protected double ecpmOf1250() {
        return 12.5;
    }

    @Override
    protected List<String> tableEvents() {
        return asList("tableLoad", "show", "tableClosed:1", "close", "tableLoad");
    }

    @Override
    protected List<String> splashEvents() {
        return asList("splashShow", "splashClick", "splashSkip", "splashDismiss");
    }

    @Test
    public void initYlhStartsTheSdkAndSetsItsFactory() {
        assertTrue(AdvertManager.isInitYLH());
        assertEquals("ylh-app", AdStub.appId("ylh"));
        assertTrue(AdvertManager.getManagerFactory() instanceof ADYLHManager);
    }

    @Test
    public void anExpiredTableAdLoadsAgain() throws Exception {
        // false limits the check to the table ad; the reward ad is neither initialised nor expired
        // here.
        assertExpiredAdsLoadAgain(false);
    }
}
