package com.mivadex.helper;

import android.app.Application;

/**
 * Loads the ad slot ids from the string resources when the app starts.
 */
public class MainApplication extends Application {
    public static MainApplication application;
    public Params params;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Each name must exist as a string resource, since ResUtil.getString throws
        // Resources.NotFoundException for an unknown name (see ResUtilTest).
        params = new Params(ResUtil.getString(this, "ad_banner_id"), ResUtil.getString(this, "ad_inter_id"),
                ResUtil.getString(this, "ad_reward_id"), ResUtil.getString(this, "ad_native_id"));
    }
}
