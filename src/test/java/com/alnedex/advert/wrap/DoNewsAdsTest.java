/*
 * Runs NetworkAdsBase's shared tests on DoNews, started with a channel through initDN. DoNews
 * reports a 1250 eCPM unchanged, and its splash adds a skip before the dismissal. Extra tests
 * check that init passes the channel and the suuid to the integral holder and installs
 * ADDNManager. Another checks that a table video can be shown from inside its own load callback.
 */
package com.alnedex.advert.wrap;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnedex.advert.wrap.manager.donews.ADDNManager;
import com.donews.ads.mediation.v2.integral.DoNewsIntegralHolder;
import com.donews.ads.mediation.v2.suuid.api.DnSuuid;

import org.junit.Test;

import java.util.List;

import adstub.AdStub;

public class DoNewsAdsTest extends NetworkAdsBase {

    @Override
    protected void initNetwork() {
        // Set before initDN, so the channel is there when init hands it to the integral holder, as
        // checked below.
        AdvertManager.CHANNEL = "store";
        AdvertManager.initDN(app, "donews-app");
    }

    @Override
    protected double ecpmOf1250() {
        return 1250;
    }

    @Override
    protected List<String> splashEvents() {
        return asList("splashShow", "splashClick", "splashSkip", "splashDismiss");
    }

    @Test
    public void initDnStartsTheSdkAndTheIntegralWithTheChannelAndSuuid() {
        assertTrue(AdvertManager.isInitDN());
        assertEquals("donews-app", AdStub.appId("donews"));
        assertEquals("store", DoNewsIntegralHolder.getInstance().getChannel());
        assertEquals(DnSuuid.getInstance().getSuuid(app), DoNewsIntegralHolder.getInstance().getSuuid());
        assertTrue(AdvertManager.getManagerFactory() instanceof ADDNManager);
    }

    @Test
    public void tableVideoShowsFromItsLoadCallback() {
        // Replaces the load callback with a Recorder whose onTableVideoLoad shows the video only
        // while rec is empty, so the reload after the close does not show again. The override does
        // not call super, so no tableLoad reaches either list.
        AdvertManager.setLoadCallBack(new Recorder() {
            @Override
            public void onTableVideoLoad() {
                if (rec.events.isEmpty()) {
                    rec.events.add("shown:" + AdvertHelper.showTableVideo(rec));
                }
            }
        });
        AdvertHelper.initTableVideo(activity);
        idle();
        // The first event is the show's result, true, so the ad is ready by the time its load
        // callback fires.
        assertEquals("shown:true", rec.events.get(0));
        assertTrue(rec.events.contains("tableClosed:1"));
    }
}
