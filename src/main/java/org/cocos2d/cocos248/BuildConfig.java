package org.cocos2d.cocos248;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bjly.ndcjtzapk.huawei";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 20230619;
    public static final String VERSION_NAME = "2023.06.19";
}
