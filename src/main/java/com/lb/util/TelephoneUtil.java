/*
 * Supplies device identifiers (Android ID, OAID, MAC, unique device id, user agent and model) to
 * the rest of the app. Every getter except getOaid checks PrivacyUtils.isAgree and returns an
 * empty string without consent. Android ID, MAC and user agent are cached in MMKV on first read,
 * so later calls skip the DeviceUtils or system lookup. The OAID shares the KEY_OAID entry with
 * PrivacyUtils and is filled by asynchronous callbacks.
 */
package com.lb.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;
import com.umeng.commonsdk.UMConfigure;

public class TelephoneUtil {

    @SuppressLint("MissingPermission")
    public static String getImei() {
       return "";
    }

    public static String getAndroidId() {
        String android_id = "";
        if (PrivacyUtils.isAgree()) {
            // The cached value is used if present. Otherwise DeviceUtils is queried once and the
            // result is stored for later calls.
            android_id = MMKVUtils.getString("key_ANDROID", "");
            if (TextUtils.isEmpty(android_id)) {
                android_id = DeviceUtils.getAndroidID();
                MMKVUtils.put("key_ANDROID", android_id);
            }
        }
        return android_id;
    }

    public static String getOaid() {
        String oaid = MMKVUtils.getString("KEY_OAID", "");
        // A lookup starts only with consent and an empty cache. getOaid always returns the cached
        // value, even without consent. If the callback arrives after this method returns, this
        // call returns the old empty value and only a later call sees the stored OAID.
        if (PrivacyUtils.isAgree() && TextUtils.isEmpty(oaid)) {
            // 立即尝试获取OAID
            UMConfigure.getOaid(Utils.getApp(), umengOaid -> {
                // A UMConfigure value that fails validation falls back to OaidHelper. Its errors
                // are ignored, so the cache stays empty and the next call tries again.
                if (!OaidHelper.isValidOaid(umengOaid)) {
                    // 如果无效，尝试使用OaidHelper获取
                    OaidHelper.getOaid(Utils.getApp(), new OaidHelper.OaidCallback() {
                        @Override
                        public void onSuccess(String secondOaid) {
                            MMKVUtils.put("KEY_OAID", secondOaid);
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                } else {
                    MMKVUtils.put("KEY_OAID", umengOaid);
                }
            });
        }
        return MMKVUtils.getString("KEY_OAID", "");
    }


    public static String getMac() {
        String mac = "";
        if (PrivacyUtils.isAgree()) {
            mac = MMKVUtils.getString("MAC", "");
            if (TextUtils.isEmpty(mac)) {
                // DeviceUtils.getMacAddress is first called with a null argument. The no-argument
                // variant is tried only when that result is empty and Wi-Fi is on. Any exception
                // there leaves mac empty.
                String macAddress = DeviceUtils.getMacAddress((String[]) null);
                if (TextUtils.isEmpty(macAddress)) {
                    try {
                        if (getWifiEnabled()) {
                            mac = DeviceUtils.getMacAddress();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mac = macAddress;
                }
                // An empty result is stored too. The next call then reads it as empty from the
                // cache and repeats the whole lookup.
                MMKVUtils.put("MAC", mac);
            }
        }

        return mac;
    }

    /**
     * Returns false when the WifiManager service is unavailable or Wi-Fi is switched off.
     */
    private static boolean getWifiEnabled() {
        Context context = Utils.getApp().getApplicationContext();

        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if(mWifiManager == null){
            return false;
        }
        boolean wifiEnabled = mWifiManager.isWifiEnabled();
        if (!wifiEnabled) {
            return false;
        }
        return true;
    }

    public static String getUniqueDeviceId() {
        String androidId = "";
        if (PrivacyUtils.isAgree()) {
            // This value is not cached; DeviceUtils computes it on each call.
            androidId = DeviceUtils.getUniqueDeviceId();
        }
        return androidId;
    }

    public static String getUa() {
        String ua = "";
        if (PrivacyUtils.isAgree()) {
            ua = MMKVUtils.getString("UA", "");
            if (TextUtils.isEmpty(ua)) {
                try {
                    // The http.agent system property is read once and kept in MMKV under UA for
                    // later calls.
                    ua = System.getProperty("http.agent");
                    MMKVUtils.put("UA", ua);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return ua;
    }

    public static String getModel() {
        String model = "";
        if (PrivacyUtils.isAgree()) {
            // The model is read on each call and not cached.
            model = DeviceUtils.getModel();
        }
        return model;
    }
}
