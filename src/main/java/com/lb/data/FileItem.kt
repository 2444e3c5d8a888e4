/*
 * Pairs a file's Uri with its name and size; equality compares all three.
 */
package com.lb.data

import android.net.Uri

data class FileItem(
    val uri: Uri,
    val name: String,
    val size: Long
)
