// Stand-in for Huawei's SDK (game service): init succeeds unless a test asked for one failure.
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {
    /** The params of the last init, whose callback the anti-addiction check would call. */
    public static AppParams lastParams;
    private static int nextFailure;

    public static void failNextInit(int statusCode) {
        nextFailure = statusCode;
    }

    public Task<Void> init(AppParams appParams) {
        lastParams = appParams;
        Task<Void> task = new Task<Void>(null, nextFailure);
        nextFailure = 0;
        return task;
    }
}
