/*
 * Receives a file from page JavaScript as base64 through saveBlob and writes it as a new Downloads
 * entry under a subfolder using MediaStore. Once the file is written, work moves to the main
 * thread, where APK files go to installApk and other files only get a toast. installApk first
 * checks whether the app may request package installs. If it may not, it opens the unknown-sources
 * settings screen and stops, and onInstallPermissionResult later retries with the URI that
 * saveBlob stored in currentApkUri.
 */
package com.lb.ykzyonline.helper

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils

class JsDownloader(private val ctx: Context) {
    private val fileTypeFixer = FileTypeFixer(ctx)

    /**
     * Set by saveBlob after each successful write and read by onInstallPermissionResult, so it
     * stays null until a save succeeds.
     */
    private var currentApkUri: Uri? = null

    companion object {
        /**
         * Request code for the unknown-sources settings screen, so the Activity result can be
         * matched and passed to onInstallPermissionResult.
         */
        const val INSTALL_PERMISSION_REQUEST_CODE = 1001
    }

    /**
     * 获取文件名从URI
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        return try {
            ctx.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    if (nameIndex != -1) {
                        cursor.getString(nameIndex)
                    } else null
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 文件保存完成后的回调
     */
    private fun onFileSaved(fileUri: Uri, originalFileName: String, mimeType: String?) {
        val finalFileName = getFileNameFromUri(fileUri) ?: originalFileName

        Toast.makeText(ctx, "文件已保存: $finalFileName", Toast.LENGTH_SHORT).show()

        // 如果是APK文件，自动安装
        if (mimeType == "application/vnd.android.package-archive" ||
            finalFileName.endsWith(".apk", ignoreCase = true)) {
            installApk(fileUri, finalFileName)
        }
    }

    /**
     * 请求未知应用安装权限（Android 8.0+）
     */
    private fun requestInstallPermission() {
        // The package: URI opens the settings entry for this app only, not the list of all apps.
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
            data = Uri.parse("package:${ctx.packageName}")
        }

        // startActivityForResult exists only on Activity; any other Context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (ctx is Activity) {
            (ctx as Activity).startActivityForResult(intent, INSTALL_PERMISSION_REQUEST_CODE)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }

        // The toast appears as soon as settings opens; nothing here waits for the user's choice.
        Toast.makeText(ctx, "请允许安装未知应用权限", Toast.LENGTH_LONG).show()
    }

    /**
     * 保存临时文件
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveTempFile(bytes: ByteArray, fileName: String, mimeType: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, "temp_$fileName")
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(MediaStore.Downloads.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/Temp")
        }

        return try {
            val resolver = ctx.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

            uri?.let {
                resolver.openOutputStream(it)?.use { outputStream ->
                    outputStream.write(bytes)
                    outputStream.flush()
                }
            }
            uri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 安装APK文件
     */
    fun installApk(apkUri: Uri, fileName: String) {
        try {
            // 检查未知应用安装权限（Android 8.0+）
            if (!(ctx as Activity).packageManager.canRequestPackageInstalls()) {
                requestInstallPermission()
                return
            }

            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // The read grant lets the installer open this app's MediaStore content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            ctx.startActivity(installIntent)
            Toast.makeText(ctx, "正在安装 $fileName", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            // Every exception is caught here, including a failed cast or no activity to handle the
            // intent, and is shown as an install-failure toast.
            e.printStackTrace()
            Toast.makeText(ctx, "安装失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 处理安装权限结果
     */
    fun onInstallPermissionResult(granted: Boolean) {
        if (granted && currentApkUri != null) {
            // 重新尝试安装
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                // The name is fixed because it appears only in the toast; the URI is the latest
                // saveBlob result.
                installApk(currentApkUri!!, "app.apk")
            }
        } else {
            Toast.makeText(ctx, "需要安装权限才能自动安装APK", Toast.LENGTH_LONG).show()
        }
    }

    /* Html注入：调用android里的此方法，将blob转换为以base64字符串的形式传递进来，实现文件保存到本地 */
    @RequiresApi(Build.VERSION_CODES.Q)
    @JavascriptInterface
    fun saveBlob(base64: String, fileName: String, mimeType: String) {
        // Malformed base64 throws IllegalArgumentException here, before the try block, so no
        // failure toast is shown for it.
        val data = Base64.decode(base64, Base64.DEFAULT)

        /* 目标缓存文件(MediaStore里 创建) */
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            // RELATIVE_PATH requires API 29, which is why the method carries RequiresApi(Q).
            put(MediaStore.Downloads.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/MyApp")
        }
        val contentResolver = ctx.contentResolver
        // If MediaStore rejects the insert, the method returns without any toast.
        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return

        /* 输出到目标缓存文件(MediaStore里 创建) */
        try {
            contentResolver.openOutputStream(uri)?.use { output ->
                output.write(data)
                output.flush()
            }
            // This is set before the type check, so it holds the most recently saved file of any
            // type.
            currentApkUri = uri

            LogUtils.e("mimeType---->>>", mimeType)
            LogUtils.e("fileName---->>>", fileName)
            // 智能处理：区分APK文件和其他文件
            /* 使用主线程Handler将任务加入UI线程队列：Handler来post一个Runnable */
            val mainHandler = Handler(Looper.getMainLooper())
            // A match on either the MIME type or the .apk suffix is enough, so "App.APK" sent as
            // application/octet-stream is still installed.
            if (mimeType == "application/vnd.android.package-archive" || fileName.endsWith(".apk", ignoreCase = true)) {
                // APK文件：直接安装（自动保存在"下载"分区）
                mainHandler.post {
                    installApk(uri, fileName) // 直接调用安装
                }
            } else {
                // 其他文件：直接保存到 MyApp 子文件夹（Download, MyApp）
                mainHandler.post {
                    Toast.makeText(ctx, "已保存到 下载/MyApp/$fileName", Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            /* 创建Handler后就可以在子线程中使用post(Runnable)方法来将任务发送到主线程执行了 */
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                Toast.makeText(ctx, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
