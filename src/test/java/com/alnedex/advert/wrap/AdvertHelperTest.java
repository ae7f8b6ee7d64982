/*
 * Checks AdvertHelper behaviour that holds for any network, with TopOn started in setUp. Before
 * every test, ads are switched on, rec becomes the close callback, the load callback is cleared,
 * and an Activity is built holding an empty FrameLayout. Tests look up created instances through
 * the shared AdvertActivityLifecycleImp singleton, which is keyed by Activity. They idle the main
 * Looper to let loads, closes and delayed removals run.
 */
package com.alnedex.advert.wrap;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnedex.advert.wrap.inter.IRewardVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * AdvertHelper around the ads, on TopOn's stand-in: ads off, release on destroy, the reward
 * overlay and lasting close counters.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertHelperTest {

    /**
     * The singleton mapping each Activity to its ad instances; tests read it to see what was
     * created or released.
     */
    private static final AdvertActivityLifecycleImp TRACKER = AdvertActivityLifecycleImp.INSTANCE;

    private final Recorder rec = new Recorder();
    private Activity activity;
    private FrameLayout parent;

    /**
     * The overlay test shows that instances of this class receive the reward creator's view, while
     * a plain Activity does not.
     */
    public static class PortraitADActivity extends Activity {
    }

    @Before
    public void setUp() {
        // AdvertManager keeps these settings statically, and one test turns ads off, so each test
        // restores them first.
        AdvertManager.setShowAd(true);
        AdvertManager.setCloseCallBack(rec);
        // With no load callback, rec records only close counts and the callbacks passed to the
        // helpers.
        AdvertManager.setLoadCallBack(null);
        // Reuses the shared ids so every ad kind has a non-empty placement.
        NetworkAdsBase.setPlacementIds();
        AdvertManager.initTopOn(RuntimeEnvironment.getApplication(), "topon-app", "topon-key", false);
        // setup() drives the Activity to resumed, making it the latest Activity when the helpers
        // are called.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    /**
     * Runs only tasks already due; tests that need the clock moved use idleFor instead.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void adsOffFinishAtOnceReportNoEcpmAndCreateNothing() {
        AdvertManager.setShowAd(false);
        AdvertHelper.initRewardVideo(activity);
        AdvertHelper.initTableVideo(activity);
        AdvertHelper.initFeed(activity);
        // With ads off, every show returns true and fires the callbacks of a finished ad. Reward
        // and table each give show then close, without a reward or close-count event. The feed
        // gives feedShow then feedRender, the splash gives splashShow then splashSkip, and the
        // banner records nothing.
        assertTrue(AdvertHelper.showRewardVideo(rec));
        assertTrue(AdvertHelper.showTableVideo(rec));
        assertTrue(AdvertHelper.showFeed(parent, rec));
        AdvertHelper.showSplash(activity, parent, rec);
        AdvertHelper.showBanner(activity, parent, rec);
        // Idles first so that anything posted to the main Looper is also in the list before
        // comparing.
        idle();
        assertEquals(asList("show", "close", "show", "close", "feedShow", "feedRender", "splashShow", "splashSkip"), rec.events);
        assertEquals(0, AdvertHelper.getRewardVideoEcpm(), 0);
        assertEquals(0, AdvertHelper.getTableVideoEcpm(), 0);
        // None of the init or show calls registered an instance, and nothing was added to parent.
        assertNull(TRACKER.getRewardVideoInstance(activity));
        assertNull(TRACKER.getTableVideoInstance(activity));
        assertNull(TRACKER.getFeedInstance(activity));
        assertNull(TRACKER.getSplashInstance(activity));
        assertNull(TRACKER.getBannerInstance(activity));
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void withoutAnInstanceForTheLastActivityShowsReturnFalseAndHoldNoCreator() {
        // Only a banner exists for this Activity; that gives the reward, table and feed shows
        // nothing to play.
        AdvertHelper.showBanner(activity, parent, rec);
        assertFalse(AdvertHelper.showRewardVideo(rec, new RewardActivityViewCreator() {
            @Override
            public FrameLayout.LayoutParams createLayoutParams() {
                return null;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public int dismissDelay() {
                return 0;
            }
        }));
        // A show that returns false does not keep the creator it was given.
        assertNull(AdvertManager.getRewardActivityViewCreator());
        assertFalse(AdvertHelper.showTableVideo(rec));
        assertFalse(AdvertHelper.showFeed(parent, rec));
        // With no instance, both eCPM getters report 0.
        assertEquals(0, AdvertHelper.getRewardVideoEcpm(), 0);
        assertEquals(0, AdvertHelper.getTableVideoEcpm(), 0);
    }

    @Test
    public void destroyingAnActivityReleasesWhatItHeld() {
        // A separate controller is needed so this Activity can be destroyed while the setUp
        // Activity lives on.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        AdvertHelper.initRewardVideo(first);
        AdvertHelper.initFeed(first);
        AdvertHelper.showBanner(first, parent, rec);
        IRewardVideo reward = TRACKER.getRewardVideoInstance(first);
        // Destroying the Activity drops its reward, feed and banner entries from the tracker.
        controller.destroy();
        assertNull(TRACKER.getRewardVideoInstance(first));
        assertNull(TRACKER.getFeedInstance(first));
        assertNull(TRACKER.getBannerInstance(first));
        AdvertHelper.initRewardVideo(activity);
        assertNotNull(TRACKER.getRewardVideoInstance(activity));
        // A new init for another Activity creates a fresh instance rather than reusing the
        // released one.
        assertNotSame(reward, TRACKER.getRewardVideoInstance(activity));
    }

    @Test
    public void rewardActivityGetsTheCreatorsViewUntilItsDelay() {
        AdvertHelper.initRewardVideo(activity);
        // The idle lets the reward ad load, so the show below succeeds.
        idle();
        // The creator supplies a full-width, 120-pixel-high layout, a TextView reading "Ad" that
        // Recorder.adView can find, and a 3000 ms delay.
        assertTrue(AdvertHelper.showRewardVideo(rec, new RewardActivityViewCreator() {
            @Override
            public FrameLayout.LayoutParams createLayoutParams() {
                return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120);
            }

            @Override
            public View createView(Context context) {
                TextView view = new TextView(context);
                view.setText("Ad");
                return view;
            }

            @Override
            public int dismissDelay() {
                return 3000;
            }
        }));
        // Both Activities are built after the show, the way a network opens its screen; only the
        // PortraitADActivity gets the overlay.
        Activity rewardActivity = Robolectric.buildActivity(PortraitADActivity.class).setup().get();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        View overlay = Recorder.adView(rewardActivity.getWindow().getDecorView());
        assertNotNull(overlay);
        assertEquals(120, overlay.getLayoutParams().height);
        assertNull(Recorder.adView(other.getWindow().getDecorView()));
        // Advancing three seconds reaches the 3000 ms delay, which removes the overlay and clears
        // the stored creator.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(Recorder.adView(rewardActivity.getWindow().getDecorView()));
        assertNull(AdvertManager.getRewardActivityViewCreator());
    }

    @Test
    public void closeCountsAreKeptAcrossAFreshInit() {
        AdvertHelper.initRewardVideo(activity);
        AdvertHelper.initTableVideo(activity);
        idle();
        // The idle after the first show lets its close and reload finish before the second show.
        AdvertHelper.showRewardVideo(rec);
        idle();
        AdvertHelper.showRewardVideo(rec);
        // The second reward show and the table show both finish in one idle. That brings the
        // counts to 2 and 1.
        AdvertHelper.showTableVideo(rec);
        idle();
        assertTrue(rec.events.contains("rewardClosed:2"));
        assertTrue(rec.events.contains("tableClosed:1"));
        // Initialising AdvertDataHelper again from the Application still reads back the same
        // counts.
        AdvertDataHelper.init(RuntimeEnvironment.getApplication());
        assertEquals(2, AdvertDataHelper.getRewardCount());
        assertEquals(1, AdvertDataHelper.getTableCount());
    }
}
