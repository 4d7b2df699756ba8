// Stand-in for Huawei's SDK (ads): loads a native ad unless the ad id is empty.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    private final Builder builder;

    private NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * This stub titles the ad "Ad " plus the slot id; real titles come from the served ad.
     */
    public void loadAd(AdParam adParam) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(builder.adId)) builder.adListener.onAdFailed(1);
            else builder.loadedListener.onNativeAdLoaded(new NativeAd("Ad " + builder.adId));
        });
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
