/*
 * Callback for the store's update check. init stores the activity, and onUpdateInfo reads the
 * status and info extras from the result intent. It asks the app update client to show the update
 * dialog only when the status says an upgrade exists and the info really is an ApkUpgradeInfo;
 * every other outcome, and each store error callback, is only logged.
 */
package com.mivadex.hwad;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;
import com.huawei.updatesdk.service.otaupdate.UpdateStatusCode;

/**
 * Receives the store's answer to the update check and shows the update dialog when there is one.
 */
public class checkUpdateSelf implements CheckUpdateCallBack {
    private final String TAG = "checkUpdate";
    public static checkUpdateSelf instance;
    private Activity mactivity;

    public static checkUpdateSelf getInstance() {
        if (instance == null) {
            instance = new checkUpdateSelf();
        }
        return instance;
    }

    public void init(Activity activity) {
        mactivity = activity;
    }

    @Override
    public void onUpdateInfo(Intent intent) {
        // -1 is the default when the intent has no status extra, so a missing extra goes to the
        // logging branch.
        int status = intent.getIntExtra(UpdateKey.STATUS, -1);
        Object info = intent.getSerializableExtra(UpdateKey.INFO);
        if (status == UpdateStatusCode.HAS_UPGRADE_INFO && info instanceof ApkUpgradeInfo) {
            // init must have been called first, because mactivity supplies both the client and the
            // dialog's host; false is the forceUpdate argument.
            JosApps.getAppUpdateClient(mactivity).showUpdateDialog(mactivity, (ApkUpgradeInfo) info, false);
        } else {
            Log.e(TAG, "onUpdateInfo status: " + status);
        }
    }

    @Override
    public void onMarketInstallInfo(Intent intent) {
        Log.e(TAG, "onMarketInstallInfo " + intent);
    }

    @Override
    public void onMarketStoreError(int responseCode) {
        Log.e(TAG, "onMarketStoreError " + responseCode);
    }

    @Override
    public void onUpdateStoreError(int responseCode) {
        Log.e(TAG, "onUpdateStoreError " + responseCode);
    }
}
