package com.donews.ads.mediation.v2.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.donews.ads.mediation.v2.framework.bean.DnUnionBean;
import com.donews.ads.mediation.v2.framework.bean.DoNewsAD;

import java.util.Collections;
import java.util.List;

import adstub.AdStub;

/**
 * Stand-in for DoNews's SDK (com.donews), in stubs/: loads and shows ads; each load hands its eCPM
 * over through onAdStatus.
 */
public class DoNewsAdNative {

    private RewardVideoADListener rewardListener;
    private InterstitialFullAdListener fullListener;
    private boolean ready;

    private void request(DoNewsAD ad, AdListener listener, Runnable onLoaded) {
        AdStub.request("donews", ad.getPositionId(), (code, msg) -> listener.onAdError(Integer.parseInt(code), msg), () -> {
            // The status code is always 1 here, and it arrives ahead of the ad's own load
            // callback.
            listener.onAdStatus(1, new DnUnionBean());
            onLoaded.run();
        });
    }

    public void loadAndShowBanner(Activity activity, DoNewsAD ad, DoNewsBannerADListener listener) {
        request(ad, listener, () -> ad.getView().addView(
                AdStub.placeholder(activity, Color.rgb(0x00, 0x83, 0x8F), () -> listener.onAdShow(), () -> listener.onAdClicked())));
    }

    public void loadTemplate(Activity activity, DoNewsAD ad, DoNewsTemplateListener listener) {
        request(ad, listener, () -> listener.onAdLoad(Collections.singletonList(
                AdStub.placeholder(activity, Color.rgb(0x28, 0x35, 0x93), () -> listener.onAdShow(), () -> listener.onAdClicked()))));
    }

    public void loadAndShowSplash(Activity activity, DoNewsAD ad, SplashListener listener) {
        request(ad, listener, () -> {
            listener.onAdLoad();
            AdStub.splash(ad.getView(), Color.rgb(0xD8, 0x43, 0x15), () -> listener.onAdShow(), () -> listener.onAdClicked(),
                    () -> listener.onAdDismissed());
        });
    }

    public void loadRewardVideo(Activity activity, DoNewsAD ad, RewardVideoADListener listener) {
        rewardListener = listener;
        request(ad, listener, () -> {
            ready = true;
            listener.onAdLoad();
        });
    }

    public void showRewardAd() {
        if (!ready) {
            return;
        }
        ready = false;
        // Only show, complete, reward and close are sent, and the reward is always valid; click,
        // cache and skip never are.
        AdStub.post(() -> rewardListener.onAdShow(), () -> rewardListener.onVideoComplete(),
                () -> rewardListener.onRewardVerify(true), () -> rewardListener.onAdClose());
    }

    public void loadInterstitialFullAd(Activity activity, DoNewsAD ad, InterstitialFullAdListener listener) {
        fullListener = listener;
        request(ad, listener, () -> {
            ready = true;
            listener.onAdLoad();
        });
    }

    public void showInterstitialFullAd() {
        if (!ready) {
            return;
        }
        ready = false;
        // Sends a reward, always valid, even for this full-screen ad; click, skip, cache and error
        // callbacks never are.
        AdStub.post(() -> fullListener.onAdShow(), () -> fullListener.onAdComplete(),
                () -> fullListener.onRewardVerify(true), () -> fullListener.onAdClose());
    }

    public void destroy() {
        ready = false;
    }

    /**
     * What every listener below has in common.
     */
    public interface AdListener {

        void onAdShow();

        void onAdError(int code, String message);

        void onAdStatus(int code, Object adObject);
    }

    public interface DoNewsBannerADListener extends AdListener {

        void onAdClicked();

        void onAdClosed();

        void onAdExposure();
    }

    public interface DoNewsTemplateListener extends AdListener {

        void onAdClicked();

        void onAdClose();

        void onAdLoad(List<View> adLists);

        void onAdExposure();
    }

    public interface SplashListener extends AdListener {

        void onAdClicked();

        void onAdDismissed();

        void onAdLoad();

        void onAdExposure();
    }

    public interface RewardVideoADListener extends AdListener {

        void onAdClose();

        void onVideoComplete();

        void onAdVideoClick();

        void onRewardVerify(boolean rewardValid);

        void onAdLoad();

        void onVideoCached();
    }

    public interface InterstitialFullAdListener extends AdListener {

        void onAdClicked();

        void onAdShowFail(int code, String message);

        void onAdClose();

        void onAdCached();

        void onAdVideoError(int code, String message);

        void onSkippedVideo();

        void onAdComplete();

        void onRewardVerify(boolean rewardValid);

        void onAdLoad();
    }
}
