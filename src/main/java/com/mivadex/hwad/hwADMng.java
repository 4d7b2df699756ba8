/*
 * Lazily created singleton that builds a banner container on the activity, initializes the
 * reward-video, interstitial, banner and native ad helpers, and then gates each show or hide call
 * on that initialization having finished. Calls made before init completes are refused with a log
 * line, or with an onFailed callback for video. Banner shows are throttled: each accepted show
 * clears a flag, and a delayed handler message sets it back after 31 seconds. The container must
 * exist before the banner helper inflates into it, so initBannerView runs first in init.
 */
package com.mivadex.hwad;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.mivadex.hwad.listener.VideoListener;
import com.huawei.openalliance.ad.inter.HiAd;

public class hwADMng {
    public boolean switchOn = false;
    public static hwADMng instance;
    /**
     * Set only at the end of init, so if any helper's init throws, every show method keeps
     * refusing.
     */
    private boolean initEnd = false;
    private FrameLayout view_root_banner;
    /**
     * Starts true so the first banner show passes; cleared by showBanner and restored by
     * bannerHandler.
     */
    private boolean canShowBanner = true;
    /**
     * The no-argument Handler binds to the looper of the thread that creates this singleton; any
     * message it receives re-enables banner showing, whatever its what value.
     */
    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            Log.e("hwADMng", "\u53ef\u4ee5\u518d\u6b21\u663e\u793abanner");
            canShowBanner = true;
        }
    };

    /**
     * Lazy creation without locking; the first call creates the instance that every later call
     * shares.
     */
    public static hwADMng getInstance(){
        if (instance == null) {
            instance = new hwADMng();
        }
        return instance;
    }

    /**
     * Order matters: the root view must exist before hwBanner.init inflates into getRootView().
     * The banner container is placed at the bottom (order 1), and HiAd logging is enabled at INFO
     * level.
     */
    public void init(Activity activity){
        initBannerView(1, activity);
        hwVideo.getInstance().init(activity);
        hwChaPingNormal.getInstance().init(activity);
        hwBanner.getInstance().init(activity);
        NativeHuaWei.getInstance().initNative(activity);
        HiAd.getInstance(activity).initLog(true, Log.INFO);
        initEnd = true;
    }
    /**
     * Null until init has run initBannerView.
     */
    public FrameLayout getRootView(){
        return view_root_banner;
    }
    /**
     * An order other than 0 or 1 keeps the default gravity of LayoutParams. Calling this again
     * with the same activity reuses the existing root view and only updates its layout params; a
     * new activity gets a new root view.
     */
    private void initBannerView(int order /*0 置顶；1置底*/, Activity activity) {
        if (view_root_banner == null || view_root_banner.getContext() != activity){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            view_root_banner = new FrameLayout(activity);
            view_root_banner.bringToFront();
            switch (order){
                case 0:
                    params.topMargin = 0;
                    params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    break;
                case 1:
                    params.bottomMargin = 0;
                    params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    break;
            }
            // addContentView layers the container over the activity's existing content instead of
            // replacing it.
            activity.addContentView(view_root_banner,params);
        }else {
            FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            switch (order){
                case 0:
                    params0.topMargin = 0;
                    params0.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    break;
                case 1:
                    params0.bottomMargin = 0;
                    params0.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    break;
            }
            view_root_banner.setLayoutParams(params0);
        }
        // Keeps the container itself from claiming focus or clicks.
        view_root_banner.setFocusable(false);
        view_root_banner.setClickable(false);
    }

    /**
     * Without init the listener gets onFailed("not init") at once; otherwise hwVideo handles the
     * request on the UI thread.
     */
    public void showVideo(Activity activity, VideoListener videoListener){
        if (initEnd){
            hwVideo.getInstance().rewardAdShow(activity, videoListener);
        }else {
            videoListener.onFailed("not init");
        }
    }
    public void showChaPingNormal(){
        if (initEnd){
            hwChaPingNormal.getInstance().show();
        }else {
            Log.e("hwADMng", "showChaPingNormal error not init ");
        }
    }
    public void showBanner(){
        if (initEnd){
            if (canShowBanner){
                Log.e("hwADMng", "showBanner start");
                canShowBanner = false;
                // 31000 ms is the 30-second limit plus one second of margin. For example, a show
                // at t=0 allows the next accepted show from about t=31 s, and calls in between
                // only log.
                bannerHandler.sendEmptyMessageDelayed(1, 30000 + 1000);
                hwBanner.getInstance().show();
            } else {
                Log.e("hwADMng", "showBanner error \u65f6\u95f4\u9650\u523630\u79d2 ");
            }
        }else {
            Log.e("hwADMng", "showBanner error not init ");
        }
    }
    public void hideBanner(){
        if (initEnd) {
            hwBanner.getInstance().hide();
        }else {
            Log.e("hwADMng", "hideBanner error not init ");
        }
    }
    public void showChaPingNative(Activity activity){
        if (initEnd) {
            NativeHuaWei.getInstance().loadAd(activity);
        }else {
            Log.e("hwADMng", "showChaPingNative error not init ");
        }
    }
    /**
     * Forwards the pause to the native ad helper, and only logs an error when not initialized.
     */
    public void onPause(){
        if (initEnd) {
            NativeHuaWei.getInstance().onPause();
        }else {
            Log.e("hwADMng", "showChaPingNative error not init ");
        }
    }
}
