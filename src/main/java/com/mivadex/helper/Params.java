/*
 * Immutable holder of the four ad slot ids, with one getter each; NativeHuaWei reads the native id
 * through MainApplication.application.params, so the application's onCreate must have run before
 * an ad loads.
 */
package com.mivadex.helper;

/**
 * The ad slot ids of the banner, interstitial, rewarded video and native ads.
 */
public class Params {
    private final String ad_banner_id;
    private final String ad_inter_id;
    private final String ad_reward_id;
    private final String ad_native_id;

    /**
     * Argument order is banner, interstitial, reward, native; swapping two still compiles but
     * gives the wrong slot ids.
     */
    public Params(String ad_banner_id, String ad_inter_id, String ad_reward_id, String ad_native_id) {
        this.ad_banner_id = ad_banner_id;
        this.ad_inter_id = ad_inter_id;
        this.ad_reward_id = ad_reward_id;
        this.ad_native_id = ad_native_id;
    }

    public String getAd_banner_id() {
        return ad_banner_id;
    }

    public String getAd_inter_id() {
        return ad_inter_id;
    }

    public String getAd_reward_id() {
        return ad_reward_id;
    }

    public String getAd_native_id() {
        return ad_native_id;
    }
}
