/*
 * Keeps the album-selection settings: fixed bucket-name sets, a MediaStore scan that lists the
 * bucket names holding images, and the user's chosen bucket names. The chosen names are stored as
 * a string set in private SharedPreferences, and AutoScanWorker reads them to decide which buckets
 * to scan.
 */
package com.lb.ykzyonline.backup

import android.content.Context
import android.provider.MediaStore

object AlbumPref {
    private const val PREF_NAME = "album_selection"
    private const val KEY_SELECTED = "selected_buckets"

    /** 系统相册 */
    val SYSTEM_BUCKETS = setOf("Camera", "Pictures")

    /** 微信/微信文件 */
    val WECHAT_BUCKETS = setOf(
        "微信", "WeChat", "Wechat", "wechat", "微信", "Weixin", "weixin", "微信图片",
        "WeChat Files", "WeChat/WeChat Files"
    )

    /** QQ */
    val QQ_BUCKETS = setOf("QQ", "Qq")

    fun getAllBuckets(context: Context): Set<String> {
        val result = mutableSetOf<String>()
        val collection = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
        // Queries the generic Files table filtered to image media type; rows with a null bucket
        // name are skipped, and repeated names collapse because the result is a set.
        context.contentResolver.query(collection, projection, selection, null, null)?.use { cur ->
            while (cur.moveToNext()) {
                val name = cur.getString(0) ?: continue
                result.add(name)
            }
        }
        return result
    }

    fun getSelectedBuckets(context: Context): Set<String> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Returns an empty set when nothing has been saved yet.
        return prefs.getStringSet(KEY_SELECTED, emptySet()) ?: emptySet()
    }

    fun saveSelectedBuckets(context: Context, buckets: Set<String>) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getSelectedBuckets sees the new set.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putStringSet(KEY_SELECTED, buckets)
            .apply()
    }
}
