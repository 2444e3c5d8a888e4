/*
 * Keeps successful response bodies keyed by URL in an in-memory map, mirrored as one JSON string
 * in MMKV under the key "NetworkCacheUtils". getValue merges the persisted map into memory on a
 * miss, putValue rewrites the whole persisted map after each store, and clearNetworkCache empties
 * both.
 */
package com.lb.provider;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lb.util.MMKVUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络缓存
 */

public class NetworkCacheUtils {

    private static final String TAG = "NetworkCacheUtils";
    private static volatile NetworkCacheUtils cacheUtils;
    public final Map<String, String> networkCache = new HashMap<>();

    private NetworkCacheUtils() {
    }

    public static NetworkCacheUtils getNetworkCache() {
        if (cacheUtils == null) {
            cacheUtils = new NetworkCacheUtils();
        }
        return cacheUtils;
    }

    /**
     * 删除当前的所有缓存
     */
    public void clearNetworkCache() {
        networkCache.clear();
        MMKVUtils.put(TAG, "");
    }

    /**
     * 根据URL 获取对应的缓存的ResponseBody
     */
    public String getValue(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // A missing or empty entry merges every persisted entry into memory, so one lookup after a
        // restart restores all URLs at once; if the URL is still absent, null is returned.
        if ((!networkCache.containsKey(url)) || TextUtils.isEmpty(networkCache.get(url))) {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> persistCache = GsonUtils.fromJson(MMKVUtils.getString(TAG, ""), type);
            if (persistCache != null) {
                networkCache.putAll(persistCache);
            }
        }
        return networkCache.get(url);
    }

    public void putValue(String key, String value) {
        BaseResponse<?> baseResponse = GsonUtils.fromJson(value, BaseResponse.class);
        // Only bodies whose parsed BaseResponse reports success are stored; any other body leaves
        // both the map and MMKV untouched.
        if (baseResponse.isSuccess()) {
            networkCache.put(key, value);
            MMKVUtils.put(TAG, GsonUtils.toJson(networkCache));
        }
    }
}
