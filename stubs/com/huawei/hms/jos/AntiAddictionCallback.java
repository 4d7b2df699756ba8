// Stand-in for Huawei's SDK (game service).
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
