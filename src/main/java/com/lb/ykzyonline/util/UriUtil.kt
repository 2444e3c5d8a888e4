package com.lb.ykzyonline.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.Utils
import com.lb.data.HistoryBean

object UriUtil {
    /** The display name of a content Uri, or the last path segment of any other. */
    @JvmStatic
    fun getFileName(resolver: ContentResolver, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                if (c.moveToFirst() && !c.isNull(0)) return c.getString(0)
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    }

    /** The MIME type the content provider gives, else the one its extension stands for; null if neither. */
    @JvmStatic
    fun getMimeType(uri: Uri): String? {
        Utils.getApp().contentResolver.getType(uri)?.let { return it }
        val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }

    /** A resource's file extension in lower case: its ext field, else taken from its name. */
    @JvmStatic
    fun safeExt(bean: HistoryBean): String {
        val ext = bean.ext.orEmpty().trim().trimStart('.')
        return (ext.ifEmpty { bean.name.orEmpty().substringAfterLast('.', "") }).lowercase()
    }
}
