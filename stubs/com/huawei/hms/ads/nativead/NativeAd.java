// Stand-in for Huawei's SDK (ads): a loaded native ad.
package com.huawei.hms.ads.nativead;

public class NativeAd {
    private final String title;

    public NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void destroy() {
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
