// Stand-in for Huawei's SDK (app update): the store has an update only when a test offered one.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;
import com.huawei.updatesdk.service.otaupdate.UpdateStatusCode;

public class AppUpdateClient {
    private static ApkUpgradeInfo offered;
    /** The info that the update dialog was last asked to show. */
    public static ApkUpgradeInfo dialogInfo;

    public static void offerUpdate(ApkUpgradeInfo info) {
        offered = info;
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent();
        intent.putExtra(UpdateKey.STATUS, offered == null ? UpdateStatusCode.NO_UPGRADE_INFO : UpdateStatusCode.HAS_UPGRADE_INFO);
        intent.putExtra(UpdateKey.INFO, offered);
        offered = null;
        callBack.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        dialogInfo = info;
    }
}
