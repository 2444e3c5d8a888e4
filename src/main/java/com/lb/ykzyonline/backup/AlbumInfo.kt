/*
 * Builds an AlbumInfo summary for one image bucket by querying MediaStore twice with the same
 * bucket-name filter. The first, unsorted query gives the row count, and the second, sorted
 * newest-modified first, gives the top row's ID, which becomes the cover content URI.
 */
package com.lb.ykzyonline.backup

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** 相册信息 */
data class AlbumInfo(val name: String, val count: Int, val coverUri: Uri)

fun getAlbumInfo(context: Context, bucketName: String): AlbumInfo {
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Images.Media._ID)
    val sort = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
    /**
     * A null cursor makes the count 0 rather than throwing.
     */
    val count = context.contentResolver.query(
        collection, projection,
        "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?", arrayOf(bucketName), null
    )?.use { it.count } ?: 0
    /**
     * If the cursor is null or no row matches, the cover is Uri.EMPTY, so an empty bucket yields
     * count 0 with an empty cover.
     */
    val cover = context.contentResolver.query(
        collection, projection,
        "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?", arrayOf(bucketName), sort
    )?.use { cur ->
        if (cur.moveToFirst()) {
            ContentUris.withAppendedId(
                collection,
                cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
            )
        } else Uri.EMPTY
    } ?: Uri.EMPTY
    return AlbumInfo(bucketName, count, cover)
}
