package com.Belnolio.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.Belnolio.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 99;
    public static final String VERSION_NAME = "9.9";
}
