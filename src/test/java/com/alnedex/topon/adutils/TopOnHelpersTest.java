/*
 * Exercises the adutils helpers directly, without AdvertManager. setUp starts TopOn with logging
 * on and gives the Activity a LinearLayout root; container() adds a fresh FrameLayout to it for
 * each ad that needs a host. Each helper reports to the same TopOnRecorder, whose events are
 * compared in order. Idling the main Looper completes loads, and idleFor moves the clock past
 * countdowns. The V2 video helpers load when constructed and again after each close; the plain
 * ones load only when their load method is called.
 */
package com.alnedex.topon.adutils;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnedex.advert.wrap.Recorder;
import com.alnedex.topon.TopOnManager;
import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The TopOn helpers, used directly from an Activity after TopOnManager.init.
 */
@RunWith(RobolectricTestRunner.class)
public class TopOnHelpersTest {

    /**
     * Shared by every helper in a test, so a test using two helpers sees both in one list, in
     * arrival order.
     */
    private final TopOnRecorder rec = new TopOnRecorder();
    private Activity activity;
    private LinearLayout root;

    @Before
    public void setUp() {
        // true switches TopOn's network logging on before init.
        TopOnManager.init(RuntimeEnvironment.getApplication(), "topon-app", "topon-key", true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        activity.setContentView(root);
    }

    /**
     * Each call appends a new FrameLayout, so hosts within one test never share children.
     */
    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        root.addView(container);
        return container;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void adRewardTopOnManageLoadsAndShows() {
        AdRewardTopOnManage manage = new AdRewardTopOnManage(activity, "reward-id", rec);
        // This helper is not ready until loadRewardAd has been called and the idle has run.
        assertFalse(manage.isReady());
        manage.loadRewardAd();
        idle();
        assertTrue(manage.isReady());
        manage.showAd();
        idle();
        assertEquals(asList("adShow", "adReward", "adClose"), rec.events);
        // After the ad plays it is not ready again, because this helper does not reload on its
        // own.
        assertFalse(manage.isReady());
    }

    @Test
    public void adRewardTopOnManageV2PlaysReloadsAndReportsACloseWithoutReward() throws Exception {
        AdRewardTopOnManageV2 manage = new AdRewardTopOnManageV2(activity, "reward-id", rec);
        // The constructor's load completes here, so the first show succeeds.
        idle();
        assertTrue(manage.showAd(rec));
        idle();
        // The completion comes before the reward, and the reload after the close adds a final
        // videoLoad.
        assertEquals(asList("videoLoad", "adShow", "adComplete", "adReward", "adClose", "videoLoad"), rec.events);
        rec.events.clear();
        // The viewer closes the next ad before it rewards.
        Field listener = ATRewardVideoAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((ATRewardVideoListener) listener.get(manage.mttRewardAd)).onRewardedVideoAdClosed(new ATAdInfo());
        // After this early close, the helper reports adClose, then adReward with a null value,
        // then loads again. release() then leaves it not ready.
        idle();
        assertEquals(asList("adClose", "adReward:null", "videoLoad"), rec.events);
        manage.release();
        assertFalse(manage.isReady());
    }

    @Test
    public void bannerTopOnManageAddsTheBannerOrEmptiesShowViewOnFailure() {
        FrameLayout showView = container();
        new BannerTopOnManage(activity, "banner-id", showView, rec).loadBannerAd();
        idle();
        // The loaded banner goes into showView, and clicking it gives show then click.
        Recorder.adView(showView).performClick();
        assertEquals(asList("show", "click"), rec.events);

        FrameLayout failing = container();
        // A child placed beforehand shows that a failed load empties showView.
        failing.addView(new View(activity));
        new BannerTopOnManage(activity, "", failing, rec).loadBannerAd();
        idle();
        // Index 2 because the first banner's show and click are already in the list.
        assertEquals("error:4002", rec.events.get(2));
        assertEquals(0, failing.getChildCount());
    }

    @Test
    public void feedAdTopOnManageV2ShowsAndStickyShowFillsOnTheNextRender() {
        FeedAdTopOnManageV2 manage = new FeedAdTopOnManageV2(activity, "feed-id");
        FrameLayout sticky = container();
        // The call adds nothing while no ad has rendered; the ad appears in the container after
        // the next render.
        manage.stickyShow(sticky);
        assertEquals(0, sticky.getChildCount());
        idle();
        assertNotNull(Recorder.adView(sticky));

        FrameLayout shown = container();
        // The ad is ready by now, so show succeeds. stickyShow was given no listener, so rec holds
        // only this container's show, the render after the idle, and the click.
        assertTrue(manage.show(shown, rec));
        idle();
        Recorder.adView(shown).performClick();
        assertEquals(asList("show", "render", "click"), rec.events);
    }

    @Test
    public void feedAdTopOnManageV2KeepsTheAdOfALoadThatAShowOvertook() {
        FeedAdTopOnManageV2 manage = new FeedAdTopOnManageV2(activity, "feed-id");
        // The show before any idle returns false, yet rec receives two renders: the constructor's
        // load and the one the show started.
        assertFalse(manage.show(container(), rec));
        idle();
        assertEquals(asList("render", "render"), rec.events);
    }

    @Test
    public void fullVideoTopOnManageLoadsShowsAndKeepsTheAdInfo() {
        FullVideoTopOnManage manage = new FullVideoTopOnManage(activity, "full-id", rec);
        manage.loadFullVideo();
        idle();
        assertTrue(manage.isReady());
        // isReady is true after loading, but the ad info stays null until an ad is shown.
        assertNull(manage.getAtAdInfo());
        manage.showAd();
        idle();
        assertEquals(asList("show", "complete", "close"), rec.events);
        assertNotNull(manage.getAtAdInfo());
    }

    @Test
    public void fullVideoTopOnManageV2LoadsShowsAndReloads() {
        FullVideoTopOnManageV2 manage = new FullVideoTopOnManageV2(activity, "full-id", rec);
        idle();
        // The constructor's load finishes in the idle before this show.
        assertTrue(manage.showAd(rec));
        idle();
        assertEquals(asList("videoLoad", "show", "complete", "close", "videoLoad"), rec.events);
        // The reload after the close leaves the helper ready again.
        assertTrue(manage.isReady());
    }

    @Test
    public void interstitialVideoTopOnManageV2LoadsShowsAndReloads() {
        InterstitialVideoTopOnManageV2 manage = new InterstitialVideoTopOnManageV2(activity, "table-id", rec);
        // The failed show starts a second load, so two videoLoad events come before the show.
        assertFalse(manage.showAd(rec));
        idle();
        assertTrue(manage.showAd(rec));
        idle();
        assertEquals(asList("videoLoad", "videoLoad", "show", "complete", "close", "videoLoad"), rec.events);
    }

    @Test
    public void splashAdTopOnManageShowsInShowViewUntilItsCountdownEnds() {
        FrameLayout showView = container();
        // loadSpalshAd both loads and shows, putting the splash into showView.
        new SplashAdTopOnManage(activity, "splash-id", showView, rec).loadSpalshAd();
        idle();
        Recorder.adView(showView).performClick();
        // Five seconds passes the countdown; the dismissal empties showView and adds "dismiss"
        // after the click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(asList("show", "click", "dismiss"), rec.events);
        assertEquals(0, showView.getChildCount());
    }
}
