/*
 * Singleton that loads an HMS interstitial ad on request and displays it on the stored activity as
 * soon as the load succeeds. init must supply the activity first, because both building and
 * showing the ad use it. The listener records in the static hadLoadAd flag whether an ad is
 * loaded: true on load, false on failure or close.
 */
package com.mivadex.hwad;

import android.app.Activity;
import android.util.Log;

import com.mivadex.helper.MainApplication;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

public class hwChaPingNormal {
    private final String TAG = "chaPing";
    public static hwChaPingNormal instance;
    public static Boolean hadLoadAd = false;
    private Activity mactivity;
    public static hwChaPingNormal getInstance() {
        if (instance == null) {
            instance = new hwChaPingNormal();
        }
        return instance;
    }
    public void init(Activity activity){
        mactivity = activity;
    }
    private InterstitialAd interstitialAd;

    public void show() { showInterstitialAd(); }

    /**
     * 加载插页广告
     *
     */
    public void showInterstitialAd() {
        // A request while an ad is still loading is left to that ad, which shows once it loads.
        if (interstitialAd != null && interstitialAd.isLoading()) {
            return;
        }
        // Otherwise a new InterstitialAd is built for each request, replacing the one held before.
        interstitialAd = new InterstitialAd(mactivity);
        interstitialAd.setAdId(MainApplication.application.params.getAd_inter_id());
        interstitialAd.setAdListener(adListener);
        AdParam adParam = new AdParam.Builder().build();
        // Loading is asynchronous; the ad appears from onAdLoaded, not from this method.
        interstitialAd.loadAd(adParam);
    }
    /**
     * Shared by every InterstitialAd this class builds. It reads the interstitialAd field, so it
     * acts on whichever ad the field holds when the callback runs.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            hadLoadAd = true;
            Log.e(TAG, "\u52a0\u8f7d\u63d2\u5c4f\u89c6\u9891\u6210\u529f...");
            // Displays the ad right away, using the activity given to init.
            interstitialAd.show(mactivity);
        }

        @Override
        public void onAdFailed(int errorCode) {
            hadLoadAd = false;
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdLeave() {

        }

        @Override
        public void onAdClosed() {
            hadLoadAd = false;
        }

        @Override
        public void onAdImpression() {

        }
    };
}
