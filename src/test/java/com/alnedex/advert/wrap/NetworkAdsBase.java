/*
 * Shared body of the per-network test classes. setUp resets AdvertManager's static state: ads on,
 * rec as both close and load callback, and placement ids. It then lets the subclass start its
 * network, builds an Activity around an empty FrameLayout, and sets the ad.stub.ecpm system
 * property to 1250 until tearDown. Subclasses adjust expectations through three hooks: the eCPM
 * scale, the table events and the splash events. A show before the first idle is expected to
 * return false, since nothing has loaded yet.
 */
package com.alnedex.advert.wrap;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import adstub.FullScreenAd;

/**
 * Reward, table, feed, banner and splash ads through AdvertHelper, from an Activity, on one
 * network's stand-in: each subclass starts its network through AdvertManager.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class NetworkAdsBase {

    /**
     * Protected so subclasses' own tests use the same Application, Activity and container.
     */
    protected Application app;
    protected Activity activity;
    protected FrameLayout parent;
    protected final Recorder rec = new Recorder();

    /**
     * Called after the callbacks and ids are set, so the network starts with them in place.
     */
    protected abstract void initNetwork();

    /**
     * What getEcpm reports when the network's eCPM is 1250.
     */
    protected abstract double ecpmOf1250();

    /**
     * Load, show, completion, close count 1, close, then the reload's load event. YLH overrides
     * this without the completion.
     */
    protected List<String> tableEvents() {
        return asList("tableLoad", "show", "complete", "tableClosed:1", "close", "tableLoad");
    }

    /**
     * DoNews and YLH override this to add a skip before the dismissal.
     */
    protected List<String> splashEvents() {
        return asList("splashShow", "splashClick", "splashDismiss");
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdvertManager.setShowAd(true);
        AdvertManager.setCloseCallBack(rec);
        AdvertManager.setLoadCallBack(rec);
        setPlacementIds();
        initNetwork();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // The property is JVM-wide, so tearDown clears it to keep it out of other test classes.
        System.setProperty("ad.stub.ecpm", "1250");
    }

    @After
    public void tearDown() {
        System.clearProperty("ad.stub.ecpm");
    }

    /**
     * Static and package-visible so AdvertHelperTest can set the same ids; a test may blank one
     * afterwards.
     */
    static void setPlacementIds() {
        AdvertManager.REWARD_AD_ID = "reward-id";
        AdvertManager.TABLE_AD_ID = "table-id";
        AdvertManager.FEED_AD_ID = "feed-id";
        AdvertManager.BANNER_AD_ID = "banner-id";
        AdvertManager.SPLASH_AD_ID = "splash-id";
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Expires the loaded table ad, and the reward ad when withReward, as a network's ads expire
     * after a while: the next show finds nothing ready and loads again, and the one after plays.
     */
    protected void assertExpiredAdsLoadAgain(boolean withReward) throws Exception {
        if (withReward) {
            AdvertHelper.initRewardVideo(activity);
        }
        AdvertHelper.initTableVideo(activity);
        idle();
        if (withReward) {
            // Only the ads inside the instance the tracker holds for activity are expired; the
            // instance itself stays registered.
            expire(AdvertActivityLifecycleImp.INSTANCE.getRewardVideoInstance(activity));
            assertFalse(AdvertHelper.showRewardVideo(rec));
        }
        expire(AdvertActivityLifecycleImp.INSTANCE.getTableVideoInstance(activity));
        // No call between these false shows and the idle requests a load, so the shows themselves
        // must start the reloads that make the later shows return true.
        assertFalse(AdvertHelper.showTableVideo(rec));
        idle();
        if (withReward) {
            assertTrue(AdvertHelper.showRewardVideo(rec));
        }
        assertTrue(AdvertHelper.showTableVideo(rec));
    }

    /**
     * Scans only the fields declared on the manager's own class, not inherited ones. It calls
     * FullScreenAd's private drop method on each field holding one; a null field or a manager with
     * no such field is left alone.
     */
    private static void expire(Object manager) throws Exception {
        Method drop = FullScreenAd.class.getDeclaredMethod("drop");
        drop.setAccessible(true);
        for (Field field : manager.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // instanceof is false for null and true for subclasses of FullScreenAd.
            if (field.get(manager) instanceof FullScreenAd) {
                drop.invoke(field.get(manager));
            }
        }
    }

    @Test
    public void rewardVideoLoadsPlaysCountsTheCloseAndReloads() {
        AdvertHelper.initRewardVideo(activity);
        // The load started by init has not run yet, so the first show finds nothing.
        assertFalse(AdvertHelper.showRewardVideo(rec));
        idle();
        assertTrue(AdvertHelper.showRewardVideo(rec));
        idle();
        // The close count arrives before the video's own close event, and the reload adds a final
        // rewardLoad.
        assertEquals(asList("rewardLoad", "show", "complete", "reward:true", "rewardClosed:1", "close", "rewardLoad"), rec.events);
        // Compared within 0.001, using the subclass's scale for 1250.
        assertEquals(ecpmOf1250(), AdvertHelper.getRewardVideoEcpm(), 0.001);
    }

    @Test
    public void tableVideoLoadsPlaysCountsTheCloseAndReloads() {
        AdvertHelper.initTableVideo(activity);
        // Same pattern as the reward test, with the event list supplied by tableEvents.
        assertFalse(AdvertHelper.showTableVideo(rec));
        idle();
        assertTrue(AdvertHelper.showTableVideo(rec));
        idle();
        assertEquals(tableEvents(), rec.events);
        assertEquals(ecpmOf1250(), AdvertHelper.getTableVideoEcpm(), 0.001);
    }

    @Test
    public void feedShowsTheRenderedViewInTheParent() {
        AdvertHelper.initFeed(activity);
        // The render only happens in the idle, so the show before it returns false.
        assertFalse(AdvertHelper.showFeed(parent, rec));
        idle();
        assertTrue(rec.events.contains("feedRender"));
        assertTrue(AdvertHelper.showFeed(parent, rec));
        // The successful show adds exactly one child, and clicking the ad view inside it reports
        // feedClick last.
        assertEquals(1, parent.getChildCount());
        Recorder.adView(parent).performClick();
        assertEquals("feedClick", rec.events.get(rec.events.size() - 1));
    }

    @Test
    public void bannerIsPutIntoTheParentAndReportsShowAndClick() {
        // The banner needs no init: the show call loads it, and the idle puts it into parent.
        AdvertHelper.showBanner(activity, parent, rec);
        idle();
        View ad = Recorder.adView(parent);
        assertNotNull(ad);
        assertTrue(rec.events.contains("bannerShow"));
        ad.performClick();
        assertEquals("bannerClick", rec.events.get(rec.events.size() - 1));
    }

    @Test
    public void bannerWithAnEmptyPlacementReportsTheNetworksError() {
        // With an empty placement, the network's error code comes through unchanged, no other
        // event is recorded, and nothing is added.
        AdvertManager.BANNER_AD_ID = "";
        AdvertHelper.showBanner(activity, parent, rec);
        idle();
        assertEquals(asList("bannerError:4002"), rec.events);
        assertNull(Recorder.adView(parent));
    }

    @Test
    public void splashShowsIsClickedAndIsDismissedAfterItsCountdown() {
        AdvertHelper.showSplash(activity, parent, rec);
        idle();
        Recorder.adView(parent).performClick();
        // Five seconds carries the clock past the splash countdown after the click; the dismissed
        // splash leaves no ad view in parent.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(splashEvents(), rec.events);
        assertNull(Recorder.adView(parent));
    }
}
