// Stand-in for Huawei's SDK (ads): a banner that loads unless its ad id is empty.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends View {
    private String adId;
    private AdListener adListener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
    }

    /**
     * Ignored here. In Huawei's SDK it sets the banner's refresh interval in seconds.
     */
    public void setBannerRefresh(long seconds) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports to the listener that is set when the load ends, not when it starts. */
    public void loadAd(AdParam adParam) {
        post(() -> {
            if (TextUtils.isEmpty(adId)) adListener.onAdFailed(1);
            else adListener.onAdLoaded();
        });
    }
}
