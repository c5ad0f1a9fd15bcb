/*
 * Sets up the process when it starts and exposes helpers for analytics and ads. onCreate registers
 * the lifecycle tracker, replaces the fonts, creates the Tenjin instance and starts AppsFlyer
 * reporting. tenjinResume later opts the user into Tenjin and connects it. initYodo1 configures
 * and starts the ad SDK, and only a successful init loads the banner that showYodoBanner attaches.
 * Until then, showYodoBanner does nothing.
 */
package com.game.mathappnew.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.tenjin.android.TenjinSDK;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.banner.Yodo1MasBannerAdListener;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

import math.quiz.triva.earn.learn.play.app.R;

import peldelio.library.TypefaceUtil;

public class MyApplication extends Application {

    private static MediaPlayer mediaPlayer;

    public static Activity activity;
    /**
     * Set only by tenjinResume.
     */
    public TenjinSDK instance;
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        TypefaceUtil.overrideFont(getApplicationContext(),"SERIF","font_bold.ttf");
        TypefaceUtil.overrideFont(getApplicationContext(),"casual","font_regular.ttf");

        // Tenjin is only configured here; the opt-in and the connect happen later, in
        // tenjinResume.
        TenjinSDK.getInstance(this, getString(R.string.tanjinApiKey)).setAppStore(TenjinSDK.AppStoreType.googleplay);

        AppsFlyerLib.getInstance().init(getString(R.string.appsflyerKey), null, this);
        AppsFlyerLib.getInstance().start(this);
        // The listener only logs whether the launch report reached the server.
        AppsFlyerLib.getInstance().start(getApplicationContext(), getString(R.string.appsflyerKey), new AppsFlyerRequestListener()
        {
            @Override
            public void onSuccess() {
                Log.d("appsflyer", "Launch sent successfully, got 200 response code from server");
            }

            @Override
            public void onError(int i, String s) {
                Log.d("appsflyer", "Launch failed to be sent:\n" +
                        "Error code: " + i + "\n"
                        + "Error description: " + s);
            }
        });

    }

    public void tenjinResume() {

        // Uses the same resource key as onCreate.
        instance = TenjinSDK.getInstance(this, getString(R.string.tanjinApiKey));
        Constants.loginSharedPreferences=getSharedPreferences(Constants.LoginPREFERENCES, Context.MODE_PRIVATE);
        Log.e("usertenjin","track yes");
        // optIn comes before connect, so the session is sent with the user opted in.
        instance.optIn();
        instance.connect();
    }

    /**
     * Stays null until init succeeds and loadYodoBanner runs; showYodoBanner checks for that.
     */
    Yodo1MasBannerAdView yodo1MasBanner;

    public void initYodo1(final Activity activity) {
        // The config is applied before init so the privacy dialog setting takes effect for this
        // init.
        Yodo1MasAdBuildConfig config = new Yodo1MasAdBuildConfig.Builder()
                .enableUserPrivacyDialog(true)
                .build();
        Yodo1Mas.getInstance().setAdBuildConfig(config);
        // Init sdk
        Yodo1Mas.getInstance().init(activity,  getString(R.string.appkey), new Yodo1Mas.InitListener() {
            @Override
            public void onMasInitSuccessful() {
                loadYodoBanner(activity);
            }

            // A failed init leaves the banner null, so later show calls return without adding
            // anything.
            @Override
            public void onMasInitFailed(Yodo1MasError error) {

            }
        });
    }
    public void showYodoBanner(ViewGroup linearLayout) {

        Log.e("yodo1track","show ads");
        if(yodo1MasBanner==null){
            return;
        }
        // A View can have only one parent, so it is detached first; otherwise addView would throw
        // IllegalStateException when the banner moves between screens.
        if(yodo1MasBanner.getParent() != null) {
            ((ViewGroup)yodo1MasBanner.getParent()).removeView(yodo1MasBanner);
        }
        linearLayout.addView(yodo1MasBanner);
    }
    private void loadYodoBanner(Activity activity){
        yodo1MasBanner = new Yodo1MasBannerAdView(activity);
        yodo1MasBanner.setAdListener(new Yodo1MasBannerAdListener() {
            @Override
            public void onBannerAdLoaded(Yodo1MasBannerAdView banner) {}

            @Override
            public void onBannerAdFailedToLoad(Yodo1MasBannerAdView banner, Yodo1MasError error) {}

            @Override
            public void onBannerAdOpened(Yodo1MasBannerAdView banner) {}

            @Override
            public void onBannerAdClosed(Yodo1MasBannerAdView banner) {}

            @Override
            public void onBannerAdFailedToOpen(Yodo1MasBannerAdView banner, Yodo1MasError error) {}
        });

        // Loading starts now, and the view can be attached before an ad has arrived.
        yodo1MasBanner.loadAd();


    }

}
