// Stand-in for Huawei's SDK (app update): the update the store offers.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
