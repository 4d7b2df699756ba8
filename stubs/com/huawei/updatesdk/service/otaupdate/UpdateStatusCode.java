// Stand-in for Huawei's SDK (app update).
package com.huawei.updatesdk.service.otaupdate;

public class UpdateStatusCode {
    public static final int NO_UPGRADE_INFO = 3;
    public static final int HAS_UPGRADE_INFO = 7;
}
