/*
 * Singleton wrapper around one HMS BannerView that is inflated into the container from hwADMng,
 * configured once in init, and then toggled by show and hide. init must run after hwADMng has
 * built its root view, and show and hide depend on init having set bannerView.
 */
package com.mivadex.hwad;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.mivadex.helper.MainApplication;
import com.mivadex.helper.R;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

public class hwBanner {
    private final String TAG = "banner";
    public static hwBanner instance;
    public BannerView bannerView = null;

    public static hwBanner getInstance() {
        if (instance == null) {
            instance = new hwBanner();
        }
        return instance;
    }
    public void init(Activity activity){
        // With attachToRoot set to true, the layout is added to the root view, and findViewById
        // then finds the banner inside it through the activity.
        LayoutInflater.from(activity).inflate(R.layout.ad_huawei_banner, hwADMng.getInstance().getRootView(),true);
        bannerView = activity.findViewById(R.id.hw_banner_view);

        bannerView.setAdId(MainApplication.application.params.getAd_banner_id());
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        // Automatic refresh every 60 seconds.
        bannerView.setBannerRefresh(60);
        Log.e(TAG, "banner \u521d\u59cb\u5316");
    }
    public void hide(){
        bannerView.setVisibility(View.INVISIBLE);
    }
    public void show(){
        // Each show makes the view visible and starts a fresh load; hide only makes it invisible
        // and leaves the loaded ad in place.
        bannerView.setVisibility(View.VISIBLE);
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
        // The listener is set after loadAd; failures are only logged, and the other callbacks do
        // nothing.
        bannerView.setAdListener(adListener);
    }
    private AdListener adListener = new AdListener(){
        @Override
        public void onAdFailed(int errorCode) {
            Log.e(TAG, "banner\u9519\u8bef " + errorCode);
        }
        @Override
        public void onAdLoaded() {
        }
        @Override
        public void onAdClicked() {
        }
        @Override
        public void onAdOpened() {
        }
        @Override
        public void onAdLeave() {
        }
        @Override
        public void onAdClosed() {
        }
    };
}
