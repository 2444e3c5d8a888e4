/*
 * Handles WebView downloads. The listener picks a file name and enqueues the download with the
 * system DownloadManager into Downloads/Temp. DownloadMonitorHelper then reports back with a Uri,
 * or null. FileTypeFixer.fixDownloadedFile runs on a worker thread, and the outcome is shown on
 * the UI thread. An APK result starts installation, but first sends the user to the
 * unknown-sources settings screen if the app may not yet request installs. stripPathComponents
 * reduces a header-supplied name to a bare file name, so "Temp/$fileName" stays inside its folder.
 */
package com.lb.ykzyonline.helper

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.RequiresApi

class FixedWebViewDownloadHelper(private val activity: Activity) {
    private val fileTypeFixer = FileTypeFixer(activity)
    private val downloadMonitorHelper = DownloadMonitorHelper(activity)

    companion object {
        const val INSTALL_PERMISSION_REQUEST_CODE = 1001
    }

    /**
     * Requires API 29 because the listener calls downloadAndFixFileType, which carries the same
     * requirement.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun setupWebViewDownloadListener(webView: WebView) {
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            // 解析文件名
            val fileName = parseFileNameFromUrl(url, contentDisposition, mimetype)

            // 使用DownloadManager下载，然后修复文件类型
            downloadAndFixFileType(url, fileName, mimetype)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun downloadAndFixFileType(url: String, fileName: String, mimeType: String) {
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimeType)
            setTitle(fileName)
            setDescription("正在下载 $fileName")

            // 临时保存到 Downloads/Temp 目录
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Temp/$fileName"
            )

            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
        }

        // The returned id is what monitorDownload uses to recognise this particular download
        // finishing.
        val downloadId = downloadManager.enqueue(request)

        // 监控下载完成
        downloadMonitorHelper.monitorDownload(downloadId) { uri ->
            // 修复文件类型会复制整个文件，在后台线程做，结果回到主线程
            Thread {
                // fixedUri is null either when the download produced no Uri or when fixing failed;
                // the branches below tell these two cases apart so each gets its own message.
                val fixedUri = uri?.let { fileTypeFixer.fixDownloadedFile(it, fileName, mimeType) }
            activity.runOnUiThread {
                if (uri != null) {
                    if (fixedUri != null) {
                        onDownloadComplete(fixedUri, fileName, mimeType)
                    } else {
                        Toast.makeText(activity, "文件下载完成但类型修复失败", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "下载失败: $fileName", Toast.LENGTH_SHORT).show()
                }
            }
            }.start()
        }
    }

    private fun onDownloadComplete(uri: Uri, fileName: String, mimeType: String?) {
        Toast.makeText(activity, "下载完成: $fileName", Toast.LENGTH_SHORT).show()

        // 检查是否是APK文件并尝试安装
        if (mimeType == "application/vnd.android.package-archive" ||
            fileName.endsWith(".apk", ignoreCase = true)) {
            startApkInstallation(uri, fileName)
        }
    }

    private fun parseFileNameFromUrl(url: String, contentDisposition: String?, mimetype: String): String {
        var fileName = ""

        // 从Content-Disposition头部获取文件名
        if (contentDisposition != null) {
            // Only the literal "filename=" is searched for. With `attachment; filename="my
            // file.apk"; size=3`, the text after it is `"my file.apk"; size=3`, which the quoted
            // branch reduces to "my file.apk". The unquoted `filename=a.apk; x=1` becomes "a.apk".
            val index = contentDisposition.indexOf("filename=")
            if (index != -1) {
                fileName = contentDisposition.substring(index + 9).trim()
                // a quoted name ends at its closing quote, a plain one at the next parameter
                fileName = if (fileName.startsWith("\"")) fileName.substring(1).substringBefore("\"") else fileName.substringBefore(";").trim()
                fileName = stripPathComponents(fileName)
            }
        }

        // 如果头部没有文件名，从URL中提取
        if (fileName.isEmpty()) {
            // Also reached when the header name ends up empty, for example "../" after stripping.
            fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        }

        return fileName
    }

    // 请求安装未知来源应用的权限
    private fun requestInstallPermission() {
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        // The package: Uri opens the settings page for this app rather than the general list.
        intent.data = Uri.parse("package:${activity.packageName}")

        if (activity is android.app.Activity) {
            activity.startActivityForResult(intent, 1001) // INSTALL_PERMISSION_REQUEST_CODE
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        Toast.makeText(activity, "请允许安装未知应用权限", Toast.LENGTH_LONG).show()
    }

    // 安装APK文件
    private fun startApkInstallation(uri: Uri, fileName: String) {
        try {
            // 检查安装权限
            if (!activity.packageManager.canRequestPackageInstalls()) {
                requestInstallPermission()
                // Nothing is installed on this path; the method returns after sending the user to
                // settings.
                return
            }

            // 直接使用URI + FLAG_GRANT_READ_URI_PERMISSION（不依赖FileProvider）
            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                // The Uri is the one fixDownloadedFile returned. The read grant lets the installer
                // open it.
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            activity.startActivity(installIntent)
            Toast.makeText(activity, "正在安装 $fileName", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            // Any failure, such as no activity able to handle the install intent, ends here and is
            // shown to the user as a toast.
            e.printStackTrace()
            Toast.makeText(activity, "安装失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}

/** The file name alone: path parts (and a bare "." or "..") are dropped, so it stays in its folder. */
internal fun stripPathComponents(name: String): String {
    // Both separators count: "../../x.apk" and "a\\b.apk" give "x.apk" and "b.apk". "a/.." gives
    // "", which makes parseFileNameFromUrl fall back to URLUtil.guessFileName.
    val base = name.substring(maxOf(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1)
    return if (base == "." || base == "..") "" else base
}
