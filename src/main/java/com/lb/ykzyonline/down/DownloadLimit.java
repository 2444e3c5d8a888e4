package com.lb.ykzyonline.down;

/**
 * Download counters and limits of this run of the app: bytes downloaded in all (currencyBytes)
 * and on the VIP quota (totalBytes), the speed limit once the quota is used up, and whether the
 * quota popups were shown.
 */
public class DownloadLimit {
    public static long currencyBytes = 0L;
    public static long totalBytes = 0L;
    public static boolean dialogShown = false;
    public static boolean postDialogShown = false;
    /** Bytes per second; no limit until a quota runs out. */
    public static long speedLimitBps = Long.MAX_VALUE;
    public static int showPopCount = 0;
    public static long lastPopTime = 0L;

    public static long getCurrencyBytes() {
        return currencyBytes;
    }

    public static long getTotalBytes() {
        return totalBytes;
    }

    public static void setDialogShown(boolean shown) {
        dialogShown = shown;
    }

    public static void setPostDialogShown(boolean shown) {
        postDialogShown = shown;
    }
}
