// Stand-in for Huawei's SDK (ads): a rewarded video that loads unless its ad id is empty. A shown video opens,
// rewards and closes, unless a test asked the next show to close early or to fail.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private static boolean nextClosesEarly;
    private static int nextShowFailure;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adId;
    private boolean loaded;
    private boolean destroyed;

    public static void closeNextEarly() {
        nextClosesEarly = true;
    }

    public static void failNextShow(int errorCode) {
        nextShowFailure = errorCode;
    }

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        main.post(() -> {
            if (destroyed) return;
            loaded = !TextUtils.isEmpty(adId);
            if (loaded) listener.onRewardedLoaded();
            else listener.onRewardAdFailedToLoad(1);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        boolean closesEarly = nextClosesEarly;
        int failure = nextShowFailure;
        nextClosesEarly = false;
        nextShowFailure = 0;
        main.post(() -> {
            if (failure != 0) {
                listener.onRewardAdFailedToShow(failure);
                return;
            }
            listener.onRewardAdOpened();
            if (!closesEarly) listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
