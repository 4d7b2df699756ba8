/*
 * Singleton that runs rewarded-video requests. On the UI thread, rewardAdShow rejects taps less
 * than 500 ms apart and rejects requests while an ad is on screen; otherwise it destroys any
 * previous RewardAd and loads a new one. When loading finishes, the ad is shown at once. The
 * status listener turns the outcome into listener calls: onReward if a reward arrived before the
 * ad closed, onCancel otherwise, and onFailed on load or show errors. The couldShowAD and
 * couldReward flags are shared across these callbacks and reset when the ad closes.
 */
package com.mivadex.hwad;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.mivadex.helper.MainApplication;
import com.mivadex.hwad.listener.VideoListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public class hwVideo {
    private final String TAG = "shiPin";
    public static hwVideo instance;
    public static hwVideo getInstance() {
        if (instance == null) {
            instance = new hwVideo();
        }
        return instance;
    }
    /**
     * Does nothing; the RewardAd is created lazily in loadRewardAd.
     */
    public void init(Activity activity){

    }
    private RewardAd rewardAd;
    /**
     * Set false once a load succeeds, and true again on close or on load failure.
     */
    Boolean couldLoadAD = true;
    /**
     * Set by onRewarded and reset to false on close, where it decides between onReward and
     * onCancel.
     */
    Boolean couldReward = false;
    /**
     * False while an ad is on screen; rewardAdShow refuses requests until the show fails or the ad
     * closes.
     */
    Boolean couldShowAD = true;
    /**
     * Replaced by each accepted request, so callbacks report to the listener of the most recent
     * caller.
     */
    private VideoListener mVideoListener = null;
    private void loadRewardAd(Activity activity) {
        // rewardAdShow nulls the field beforehand, so a new RewardAd is built for each accepted
        // request.
        if (rewardAd == null) {
            rewardAd = new RewardAd(activity, MainApplication.application.params.getAd_reward_id());
        }
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                couldLoadAD = false;

                Log.e(TAG,"\u89c6\u9891\u52a0\u8f7d\u6210\u529f");
                // Checked again before showing; if nothing is loaded, the caller gets onFailed and
                // a toast is shown on the UI thread.
                if (rewardAd.isLoaded()) {
                    // Cleared before showing, so a tap during playback is rejected by
                    // rewardAdShow.
                    couldShowAD = false;
                    rewardAd.show(activity, new RewardAdStatusListener() {
                        @Override
                        public void onRewardAdOpened() {
                            Log.e(TAG,"\u6fc0\u52b1\u5e7f\u544a\u88ab\u6253\u5f00  ");
                        }
                        @Override
                        public void onRewardAdFailedToShow(int errorCode) {
                            Log.e(TAG,"\u6fc0\u52b1\u5e7f\u544a\u5c55\u793a\u5931\u8d25 errorCode   "+errorCode);
                            couldShowAD = true;

                            if (mVideoListener != null){
                                mVideoListener.onFailed("onRewardAdFailedToShow:" + errorCode);
                            }

                        }
                        @Override
                        public void onRewardAdClosed() {
                            couldShowAD = true;
                            couldLoadAD = true;
                            // Example: onRewarded followed by close gives one onReward call and
                            // resets couldReward; closing without onRewarded gives onCancel.
                            if (couldReward){
                                couldReward = false;
                                if (mVideoListener != null){
                                    mVideoListener.onReward();
                                }
                            }else {
                                if (mVideoListener != null){
                                    mVideoListener.onCancel("cancel");
                                }
                            }

                            Log.e(TAG,"\u6fc0\u52b1\u5e7f\u544a\u88ab\u5173\u95ed  ");
                        }
                        @Override
                        public void onRewarded(Reward reward) {
                            couldReward = true;
                            Log.e(TAG,"\u6fc0\u52b1\u5e7f\u544a\u5956\u52b1\u8fbe\u6210  ");
                        }
                    });
                } else {
                    Log.e(TAG,"\u89c6\u9891\u5c55\u793a\u5931\u8d25 \u8bf7\u5148\u52a0\u8f7d\u6e38\u620f");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mVideoListener != null){
                                mVideoListener.onFailed("error");
                            }
                            Toast.makeText(activity, "\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                // A load failure allows loading again but leaves couldShowAD as it is, since this
                // request never cleared it.
                couldLoadAD = true;
                Log.e(TAG,"\u89c6\u9891\u52a0\u8f7d\u5931\u8d25 errorCode = " + errorCode);
                if (mVideoListener != null){
                    mVideoListener.onFailed("onRewardAdFailedToLoad:" + errorCode);
                }
            }
        };
        AdParam adParam = new AdParam.Builder().build();
        rewardAd.loadAd(adParam,rewardAdLoadListener);
    }
    public void rewardAdShow(Activity activity, VideoListener videoListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isFastClick records the time only of accepted taps, so a tap is rejected only
                // when it falls within 500 ms of the last accepted one.
                if (isFastClick()) {
                    if (videoListener != null){
                        videoListener.onFailed("click fast");
                    }
                    return;
                }

                if (!couldShowAD) {
                    // Reports the refusal through ShowFailRunnable while an earlier ad is still on
                    // screen.
                    activity.runOnUiThread(new ShowFailRunnable(videoListener));
                    return;
                }

                mVideoListener = videoListener;
                if (rewardAd != null) {
                    // Destroys the previous ad before loading, so only one RewardAd is held at a
                    // time.
                    rewardAd.destroy();
                    rewardAd = null;
                }
                loadRewardAd(activity);
            }
        });
    }
    /**
     * Static and shared across calls; it starts at 0, so the first tap passes.
     */
    private static long mLastClickTime;
    private static final long CLICK_INTERVAL = 500;//两次点击最小间隔时间(500毫秒)

    /**
     * Example: a tap at 1000 ms is accepted. A tap at 1300 ms is too fast (300 < 500), and
     * mLastClickTime stays 1000. A tap at 1600 ms passes (600 ms later) and becomes the new
     * reference.
     */
    protected static boolean isFastClick() {
        boolean flag;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - mLastClickTime) < CLICK_INTERVAL) {
            flag = true;
            Log.e("shiPin", "\u70b9\u51fb\u8fc7\u5feb");
        } else {
            flag = false;
            mLastClickTime = curClickTime;
        }
        return flag;
    }
}
