// Stand-in for Huawei's SDK (ads): the ad kit's log switch.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd instance = new HiAd();
    private boolean logEnabled;
    private int logLevel;

    public static HiAd getInstance(Context context) {
        return instance;
    }

    /**
     * Only stores the switch and level; unlike the real kit, nothing is ever logged.
     */
    public void initLog(boolean enable, int level) {
        logEnabled = enable;
        logLevel = level;
    }
}
