/*
 * Launcher activity that passes its lifecycle to the shared account singleton: onCreate starts it
 * with this activity, resume and pause are forwarded, and activity results go to it together with
 * this activity.
 */
package org.cocos2d.cocos248;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivadex.hwaccount.HWAccount;
import com.mivadex.hwad.hwADMng;

/**
 * The launcher activity: starts Huawei's game services and hands them its lifecycle.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HWAccount.getInstance().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HWAccount.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HWAccount.getInstance().onPause();
        // Pausing the ad manager is what dismisses an open native ad dialog, as the native ad test
        // checks.
        hwADMng.getInstance().onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HWAccount.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
