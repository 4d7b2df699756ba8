// Stand-in for Huawei's SDK (ads).
package com.huawei.hms.ads.reward;

public class Reward {
}
