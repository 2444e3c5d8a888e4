package com.lb.ykzyonline;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xiaozm.xunniu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xunniu";
  public static final int VERSION_CODE = 122;
  public static final String VERSION_NAME = "1.2.2";
}
