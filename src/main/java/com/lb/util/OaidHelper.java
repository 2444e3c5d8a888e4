/*
 * Fetches a device advertising identifier on a background thread and reports it through
 * OaidCallback. Devices whose manufacturer is HONOR use the Honor identifier client and all other
 * devices use the Huawei HMS client, and the result is checked with isValidOaid. If either client
 * throws, fallbackToAaid tries Google's advertising id instead. Success and fallback results are
 * posted to the main thread, but an invalid id is reported through onError on the worker thread.
 */
package com.lb.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OaidHelper {
    public interface OaidCallback {
        void onSuccess(String oaid);
        void onError(String error);
    }

    public static void getOaid(Context context, OaidCallback callback) {
        // Each call gets a new single-thread executor, so concurrent calls run on separate
        // threads.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                // The match ignores case, so "Honor" and "HONOR" both take this branch.
                if (Build.MANUFACTURER.equalsIgnoreCase("HONOR")) {
                    // 1. 获取广告信息
                    com.hihonor.ads.identifier.AdvertisingIdClient.Info advertisingIdInfo = com.hihonor.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String oaid = advertisingIdInfo.id;

                    // 2. 验证OAID有效性
                    if (!isValidOaid(oaid)) {
                        // Called directly on the worker thread, unlike the success and fallback
                        // paths, which post to the main looper.
                        callback.onError("Invalid OAID or ad tracking disabled");
                        return;
                    }
                    Log.i("HONOR_OAID_DEBUG", "getAdvertisingIdInfo id=" + advertisingIdInfo.id + ", isLimitAdTrackingEnabled=" + advertisingIdInfo.isLimit);
                    // 3. 返回结果
                    new Handler(Looper.getMainLooper()).post(() ->callback.onSuccess(oaid));
                }else {
                    // 1. 获取广告信息
                    com.huawei.hms.ads.identifier.AdvertisingIdClient.Info info = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String oaid = info.getId();
                    // 2. 验证OAID有效性
                    if (!isValidOaid(oaid)) {
                        callback.onError("Invalid OAID or ad tracking disabled");
                        return;
                    }
                    Log.d("OAID_DEBUG","ID: "+info.getId()+"\n"+"LimitAdTracking: "+info.isLimitAdTrackingEnabled());
                    // 3. 返回结果
                    new Handler(Looper.getMainLooper()).post(() ->callback.onSuccess(oaid));
                }
            } catch (Exception e) {
                fallbackToAaid(context, callback, e);
            }
        });
        // The worker thread ends once this one lookup is done.
        executor.shutdown();
    }

    /**
     * Rejects null, the empty string and the two fixed strings listed below.
     */
    public static boolean isValidOaid(String oaid) {
        return oaid != null
                && !oaid.isEmpty()
                && !oaid.equals("00000000-0000-0000-0000-000000000000")
                && !oaid.equals("0000000000000000000000000000000000000000000000000000000000000000");
    }

    private static void fallbackToAaid(Context context, OaidCallback callback, Exception hmsError) {
        try {
            // Still runs on the worker thread; the Google id goes to onSuccess exactly as
            // returned.
            String aaid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(aaid));
        } catch (Exception e) {
            // Both failure messages are joined into one error, so the caller sees why each source
            // failed.
            new Handler(Looper.getMainLooper()).post(() -> callback.onError("HMS Error: " + hmsError.getMessage() + "\nGoogle Error: " + e.getMessage()));
        }
    }

}
