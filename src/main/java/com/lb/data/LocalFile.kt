/*
 * Describes a local file by Uri, name, size and MIME type, with an optional duration and
 * thumbnail.
 */
package com.lb.data

import android.net.Uri

import java.io.Serializable

data class LocalFile(
    val uri: Uri,
    val name: String,
    val size: Long,
    val mimeType: String,
    val duration: Long? = null,
    val thumbnail: Uri? = null,

    ) : Serializable
