/*
 * Opens a file or folder in another app through content Uris from a FileProvider whose authority
 * is the package name plus ".fileprovider". openFileLocation tries to view the file itself, then
 * falls back to viewing its parent folder, then to a toast. openMyAppDownLoadFolder views the
 * public Download/MyApp folder, creating it first if it is missing. Every intent grants read
 * access to its Uri and adds FLAG_ACTIVITY_NEW_TASK so the call also works from a non-Activity
 * context.
 */
package com.lb.ykzyonline.down

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File

object FileOpenUtil {

    /**
     * The file must sit under a path the FileProvider exposes, or getUriForFile throws, and it
     * needs a parent directory for the folder fallback.
     */
    fun openFileLocation(context: Context, file: File) {
        // 获取文件 Uri
        val fileUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )

        // 先尝试直接打开文件
        val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
            // The wildcard type lets any app that views arbitrary content offer to handle the
            // file.
            setDataAndType(fileUri, "*/*")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            context.startActivity(openFileIntent)
        } catch (e: ActivityNotFoundException) {

            // 无法直接打开文件时，改为打开所在目录
            val folderUri = FileProvider.getUriForFile(
                 context,
                 context.packageName + ".fileprovider",
                 file.parentFile!!
            )

            val openFolderIntent = Intent(Intent.ACTION_VIEW).apply {
                // Only file managers that declare the "resource/folder" type can handle this, so
                // this step can fail too.
                setDataAndType(folderUri, "resource/folder")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            try {
                context.startActivity(openFolderIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "请手动进入 Download/MyApp 目录",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }



    /**
     * 打开 Download/MyApp 目录
     */
    fun openMyAppDownLoadFolder(context: Context) {

        // 获取 Download/MyApp 目录
        val downloadDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "MyApp"
        )

        // 如果目录不存在则创建
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }

        // 获取 FileProvider Uri
        val folderUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            downloadDir
        )

        // 构造 Intent 打开文件管理器
        val openFolderIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(folderUri, "resource/folder")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            context.startActivity(openFolderIntent)
        } catch (e: ActivityNotFoundException) {
            // Unlike openFileLocation, this has no folder fallback; a missing handler only shows
            // this short toast.
            Toast.makeText(context, "无法打开文件管理器", Toast.LENGTH_SHORT).show()
        }
    }
}
