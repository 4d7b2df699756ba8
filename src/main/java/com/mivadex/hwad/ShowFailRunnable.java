/*
 * Runnable posted to the UI thread to report a failed ad show to the given listener, doing nothing
 * when the listener is null.
 */
package com.mivadex.hwad;

import com.mivadex.hwad.listener.VideoListener;

class ShowFailRunnable implements Runnable {
    private final VideoListener videoListener;

    ShowFailRunnable(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void run() {
        if (videoListener != null){
            videoListener.onFailed("couldShowAD not show ad");
        }
    }
}
