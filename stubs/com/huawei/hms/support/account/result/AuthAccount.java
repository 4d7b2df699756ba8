// Stand-in for Huawei's SDK (account).
package com.huawei.hms.support.account.result;

public class AuthAccount {
}
