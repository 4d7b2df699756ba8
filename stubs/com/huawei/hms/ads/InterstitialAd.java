// Stand-in for Huawei's SDK (ads): loads unless the ad id is empty; a shown ad opens, then closes.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adId;
    private AdListener adListener;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        loading = true;
        main.post(() -> {
            loading = false;
            if (TextUtils.isEmpty(adId)) adListener.onAdFailed(1);
            else adListener.onAdLoaded();
        });
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Opens and closes at once in this stub; the real ad closes only when the user dismisses it.
     */
    public void show(Activity activity) {
        main.post(() -> {
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
    }
}
