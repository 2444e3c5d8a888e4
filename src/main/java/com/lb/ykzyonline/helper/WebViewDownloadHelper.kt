/*
 * Connects a WebView's download events to the system DownloadManager. Each request gets a file
 * name from the headers or the URL, is queued into the public Downloads directory, and its id goes
 * to DownloadMonitorHelper. The monitor's callback is moved onto the UI thread. A non-null Uri
 * counts as success and triggers the registered listener, a toast and a notification, while a null
 * Uri gives a failure toast. cleanup hands teardown to the monitor.
 */
package com.lb.ykzyonline.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.NotificationCompat

/**
 * WebView下载工具类（结合 DownloadMonitorHelper 版本）
 */
class WebViewDownloadHelper(private val activity: Activity) {

    private val downloadMonitorHelper = DownloadMonitorHelper(activity)
    /**
     * Holds one optional listener that receives the file name and the Uri of the finished
     * download; while it is null, completion shows only the toast and notification.
     */
    private var onDownloadCompleteListener: ((String, Uri) -> Unit)? = null

    /**
     * 设置WebView的下载监听器
     */
    fun setupWebViewDownloadListener(webView: WebView) {
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val fileName = parseFileNameFromUrl(url!!, contentDisposition, mimeType!!)
            downloadWithMonitor(url, fileName, mimeType)
        }
    }

    /**
     * 从URL或Header中解析文件名
     */
    private fun parseFileNameFromUrl(url: String, contentDisposition: String?, mimeType: String?): String {
        // An empty string means no name has been found yet, which starts the URLUtil fallback
        // below.
        var fileName = ""
        // 1. 从Content-Disposition中提取文件名（优先级最高）
        contentDisposition?.let {
            // This is a plain substring search. For 'attachment; filename="report.pdf"; size=10'
            // the quoted branch drops the leading quote and cuts at the next one, giving
            // report.pdf. For 'filename=a.apk; x=1' the other branch cuts at ';', giving a.apk.
            val fileNameIndex = it.indexOf("filename=")
            if (fileNameIndex != -1) {
                fileName = it.substring(fileNameIndex + "filename=".length).trim()
                // 处理可能的引号，及文件名之后的其他参数
                fileName = if (fileName.startsWith("\"")) fileName.substring(1).substringBefore("\"") else fileName.substringBefore(";").trim()
                // 只留文件名本身，路径部分（含 ..）不进下载目录
                fileName = stripPathComponents(fileName)
            }
        }

        // 2. 未取到文件名时使用URLUtil获取文件名
        if (fileName.isEmpty()) {
            // guessFileName gets the raw header again, and when neither header nor URL yields a
            // name it falls back to a generic name whose extension comes from the MIME type.
            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        }
        return fileName
    }

    /**
     * 使用DownloadMonitorHelper监控的下载方法
     */
    @SuppressLint("ServiceCast")
    private fun downloadWithMonitor(url: String, fileName: String, mimeType: String) {
        // 使用系统DownloadManager创建下载
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            // 设置MIME类型，帮助系统识别文件类型
            setMimeType(mimeType)
            // The title and description appear in the system download notification.
            setTitle(fileName)
            setDescription("正在下载 $fileName")
            // The file name becomes the path under public Downloads, which is why it is cleaned
            // above.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)

            // 添加必要的请求头
            addRequestHeader("User-Agent", WebSettings.getDefaultUserAgent(activity))
        }

        // 开始下载并获取ID
        val downloadId = (activity.getSystemService(Context.DOWNLOAD_SERVICE)
                as DownloadManager).enqueue(request)

        // 显示下载进度
        showDownloadProgress(downloadId, fileName)

        // 使用 DownloadMonitorHelper 监控下载状态
        downloadMonitorHelper.monitorDownload(downloadId) { uri ->
            // 在主线程回调下载完成
            activity.runOnUiThread {
                // A null Uri from the monitor is treated as a failed download.
                if (uri != null) {
                    // 下载完成
                    onDownloadCompleteListener?.invoke(fileName, uri)
                    showDownloadCompleteNotification(fileName, uri)

                    // 如果是APK文件，尝试安装
                    if (mimeType == "application/vnd.android.package-archive" || fileName.endsWith(".apk", ignoreCase = true)) {
                        startApkInstallation(uri, fileName)
                    }
                } else {
                    // 下载失败
                    showDownloadFailedNotification(fileName)
                }
            }
        }
    }

    /**
     * 显示下载完成通知
     */
    private fun showDownloadCompleteNotification(fileName: String, uri: Uri) {
        Toast.makeText(activity, "下载完成: $fileName", Toast.LENGTH_SHORT).show()

        // 创建通知
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "download_channel"
        // Creating a channel whose id already exists does not add a duplicate, so this can run on
        // every completion.
        val channel = NotificationChannel(
            channelId,
            "下载通知",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(activity, channelId)
            .setContentTitle("下载完成")
            .setContentText(fileName)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setAutoCancel(true)
            .build()

        // The id comes from the file name's hash, so a second download with the same name replaces
        // the earlier notification.
        notificationManager.notify(fileName.hashCode(), notification)
    }

    /**
     * 显示下载失败通知
     */
    private fun showDownloadFailedNotification(fileName: String) {
        Toast.makeText(activity, "下载失败: $fileName", Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示下载进度信息
     */
    private fun showDownloadProgress(downloadId: Long, fileName: String) {
        Toast.makeText(activity, "开始下载: $fileName", Toast.LENGTH_SHORT).show()
    }

    /**
     * APK安装入口，当前不做处理
     */
    private fun startApkInstallation(uri: Uri, fileName: String) {
    }

    /**
     * 设置下载完成回调
     */
    fun setOnDownloadCompleteListener(listener: (String, Uri) -> Unit) {
        // Each call replaces the previous listener; only one is kept.
        onDownloadCompleteListener = listener
    }

    /**
     * 清理监控资源，在Activity销毁时调用
     */
    fun cleanup() {
        downloadMonitorHelper.cleanup()
    }
}
