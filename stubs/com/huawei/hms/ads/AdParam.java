// Stand-in for Huawei's SDK (ads): the request of an ad load.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
