package com.umeng.analytics;

import android.content.Context;

/** Stand-in for Umeng's page analytics (see com.umeng.commonsdk.UMConfigure): reports nothing. */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) { }

    public static void onResume(Context context) { }

    public static void onPause(Context context) { }
}
