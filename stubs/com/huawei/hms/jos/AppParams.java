// Stand-in for Huawei's SDK (game service).
package com.huawei.hms.jos;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AppParams {
    public final AntiAddictionCallback callback;

    /**
     * This stub drops the auth params and keeps only the callback.
     */
    public AppParams(AccountAuthParams authParams, AntiAddictionCallback callback) {
        this.callback = callback;
    }
}
