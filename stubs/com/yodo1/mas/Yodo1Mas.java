// Stand-in for the Yodo1 MAS ad SDK (no ad service here): init succeeds, then ads count as loaded and showing one runs the listener from the main loop, after the caller's work.
package com.yodo1.mas;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

public class Yodo1Mas {

    private static final Yodo1Mas instance = new Yodo1Mas();

    private Yodo1MasAdBuildConfig adBuildConfig;
    private boolean initialized;
    private RewardListener rewardListener;
    private InterstitialListener interstitialListener;

    public static Yodo1Mas getInstance() {
        return instance;
    }

    public void setAdBuildConfig(Yodo1MasAdBuildConfig config) {
        adBuildConfig = config;
    }

    public void init(Activity activity, String appKey, InitListener listener) {
        initialized = true;
        listener.onMasInitSuccessful();
    }

    public boolean isRewardedAdLoaded() {
        return initialized;
    }

    public boolean isInterstitialAdLoaded() {
        return initialized;
    }

    /** One reward listener at a time: a new one replaces the old. */
    public void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    /** One interstitial listener at a time: a new one replaces the old. */
    public void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public void showRewardedAd(Activity activity) {
        onAdScreen(this::playRewardedAd);
    }

    private void playRewardedAd() {
        if (rewardListener == null) {
            return;
        }
        Yodo1MasAdEvent event = new Yodo1MasAdEvent();
        if (!isRewardedAdLoaded()) {
            rewardListener.onAdError(event, new Yodo1MasError("rewarded ad not loaded"));
            return;
        }
        rewardListener.onAdOpened(event);
        rewardListener.onAdvertRewardEarned(event);
        rewardListener.onAdClosed(event);
    }

    public void showInterstitialAd(Activity activity) {
        onAdScreen(this::playInterstitialAd);
    }

    private void playInterstitialAd() {
        if (interstitialListener == null) {
            return;
        }
        Yodo1MasAdEvent event = new Yodo1MasAdEvent();
        if (!isInterstitialAdLoaded()) {
            interstitialListener.onAdError(event, new Yodo1MasError("interstitial ad not loaded"));
            return;
        }
        interstitialListener.onAdOpened(event);
        interstitialListener.onAdClosed(event);
    }

    /** An ad plays in its own screen, which comes up once the caller's work is done: after the messages it has queued
     *  (such as the listener of a popup dismissed right after the show call), so the events reach the listener set by then. */
    private static void onAdScreen(Runnable ad) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> main.post(ad));
    }

    public interface InitListener {
        void onMasInitSuccessful();

        void onMasInitFailed(Yodo1MasError error);
    }

    public interface RewardListener {
        void onAdOpened(Yodo1MasAdEvent event);

        void onAdvertRewardEarned(Yodo1MasAdEvent event);

        void onAdError(Yodo1MasAdEvent event, Yodo1MasError error);

        void onAdClosed(Yodo1MasAdEvent event);
    }

    public interface InterstitialListener {
        void onAdOpened(Yodo1MasAdEvent event);

        void onAdError(Yodo1MasAdEvent event, Yodo1MasError error);

        void onAdClosed(Yodo1MasAdEvent event);
    }
}
