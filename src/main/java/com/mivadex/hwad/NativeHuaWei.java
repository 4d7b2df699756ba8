/*
 * Shows a native ad as a popup dialog: initNative builds the dialog from its layout and wires the
 * title view and close button, loadAd requests an ad for the native slot id and, when it arrives,
 * puts it in the view and shows the dialog, and onPause hides the dialog and releases the ad. The
 * one shared instance keeps the dialog, views and current ad between these calls, so initNative
 * has to run before loadAd or onPause. A failed load is only logged, and the dialog stays hidden.
 */
package com.mivadex.hwad;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mivadex.helper.MainApplication;
import com.mivadex.helper.R;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * Native interstitial: the loaded ad is shown in a dialog until its close button or onPause.
 */
public class NativeHuaWei {
    private final String TAG = "native";
    public static NativeHuaWei instance;
    private Dialog dialog;
    private NativeView nativeView;
    private TextView titleView;
    private NativeAd nativeAd;

    public static NativeHuaWei getInstance() {
        if (instance == null) {
            instance = new NativeHuaWei();
        }
        return instance;
    }

    public void initNative(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.ad_huawei_native);
        nativeView = dialog.findViewById(R.id.hw_native_view);
        titleView = dialog.findViewById(R.id.hw_native_title);
        nativeView.setTitleView(titleView);
        dialog.findViewById(R.id.hw_native_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPause();
            }
        });
    }

    public void loadAd(Activity activity) {
        NativeAdLoader nativeAdLoader = new NativeAdLoader.Builder(activity, MainApplication.application.params.getAd_native_id())
                .setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // A later load replaces the current ad, and destroying the old one first
                        // means only one ad is held at a time.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = ad;
                        titleView.setText(ad.getTitle());
                        nativeView.setNativeAd(ad);
                        dialog.show();
                    }
                })
                .setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int errorCode) {
                        Log.e(TAG, "native error " + errorCode);
                    }
                })
                .build();
        nativeAdLoader.loadAd(new AdParam.Builder().build());
    }

    public void onPause() {
        dialog.dismiss();
        // The null check lets onPause run when no ad has loaded, or after the close button already
        // released it; clearing the field keeps a later load or pause from destroying the same ad
        // twice.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
