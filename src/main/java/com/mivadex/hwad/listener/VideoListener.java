package com.mivadex.hwad.listener;

/**
 * Told how a rewarded video request ended.
 */
public interface VideoListener {
    void onReward();

    void onCancel(String msg);

    /**
     * Also covers refusals before any load, such as "click fast" or "not init".
     */
    void onFailed(String msg);
}
