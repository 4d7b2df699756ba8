// Stand-in for Huawei's SDK (ads): the view that holds a native ad and its title view.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    private View titleView;
    private NativeAd nativeAd;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
