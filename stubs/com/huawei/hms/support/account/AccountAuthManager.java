// Stand-in for Huawei's SDK (account): sign-in succeeds when the sign-in screen returned data.
package com.huawei.hms.support.account;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthManager {
    /** Status code of a sign-in that the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 2012;

    /**
     * Any non-null intent counts as a sign-in here, unlike the real SDK, which reads the result
     * from its extras.
     */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return data == null ? new Task<AuthAccount>(null, SIGN_IN_CANCELLED) : new Task<AuthAccount>(new AuthAccount(), 0);
    }
}
