package com.lb.ykzyonline.util

import android.os.Environment
import java.io.File
import java.util.Locale

/** Where downloads are kept: the public Download/JinNiu folder. */
object JinNiuStore {
    private val root: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu")

    /** The file [name] in the download folder (the folder is created). */
    @JvmStatic
    fun fileInDownload(name: String): File? = root.apply { mkdirs() }.let { File(it, name) }

    /** The folder [name] in the download folder, created. */
    @JvmStatic
    fun folderInDownload(name: String): File = File(root, name).apply { mkdirs() }

    /** The file "[name].[ext]" in the download folder. */
    @JvmStatic
    fun filePath(name: String, ext: String): File = File(root, "$name.$ext")

    /** 1536 -> "1.50 KB", 1572864 -> "1.50 MB". */
    @JvmStatic
    fun toHumanSize(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.2f %s", value, units[unit])
    }

    @JvmStatic
    fun toHumanSize(bytes: Int): String = toHumanSize(bytes.toLong())
}
