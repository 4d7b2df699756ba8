// Stand-in for Huawei's SDK (HMS base): keeps the context the SDK loads its resources from.
package com.huawei.hms.utils;

import android.content.Context;

public class ResourceLoaderUtil {
    private static Context mContext;

    public static void setmContext(Context context) {
        mContext = context;
    }
}
