// Stand-in for Huawei's SDK (game service): the float window, shown or hidden.
package com.huawei.hms.jos.games.buoy;

public class BuoyClient {
    public boolean floatWindowShown;

    public void showFloatWindow() {
        floatWindowShown = true;
    }

    public void hideFloatWindow() {
        floatWindowShown = false;
    }
}
