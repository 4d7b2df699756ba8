// Stand-in for Huawei's SDK (app update): the extras of the update check's answer.
package com.huawei.updatesdk.service.otaupdate;

public class UpdateKey {
    public static final String STATUS = "status";
    public static final String INFO = "updatesdk_update_info";
}
