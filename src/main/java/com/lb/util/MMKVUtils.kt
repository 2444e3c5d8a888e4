/*
 * Reads and writes string and boolean values in the default MMKV store by key.
 */
package com.lb.util

import com.tencent.mmkv.MMKV

/** Static access to the default MMKV store. */
object MMKVUtils {
    @JvmStatic
    fun put(key: String, value: String?) = MMKV.defaultMMKV().encode(key, value)

    @JvmStatic
    fun put(key: String, value: Boolean) = MMKV.defaultMMKV().encode(key, value)

    /**
     * Returns defaultValue when the key has no stored value.
     */
    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = MMKV.defaultMMKV().decodeString(key, defaultValue)

    @JvmStatic
    fun getBool(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)
}
