/*
 * Continues a download from task.currentBytes with a Range request. A 206 reply goes straight to
 * DownloadWorker.realSaveFile. A 200 reply means the server sent the whole file, so stored
 * progress is reset, the local file is deleted and a new full request is saved. Any other status
 * throws IOException.
 */
package com.lb.ykzyonline.down

import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun download(task: DownloadTask, dao: TaskDao) = run {
    val file = File(task.localPath)
    val client = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()
    // For currentBytes 1000 the header reads bytes=1000-, which asks for everything from that
    // offset on.
    client.newCall(
        Request.Builder()
            .url(task.url)
            .addHeader("Range", "bytes=" + (task.currentBytes) + "-")
            .build()
    ).execute().use { response ->
        LogUtils.e("download","download code=${response.code}")
        when (response.code) {
            HttpURLConnection.HTTP_PARTIAL -> {//这个要求Accept-Ranges
                //文件没下载完，则继续下载
                DownloadWorker.realSaveFile(response, task, dao)
            }
            HttpURLConnection.HTTP_OK -> {
                // The copy with currentBytes 0 is what realSaveFile receives, so it sees a fresh
                // start.
                val task2 = task.copy(currentBytes = 0)
                dao.updateProgress(task2.id, 0, task2.totalBytes)
                if (file.exists()) {
                    file.delete()
                }
                // The body of the 200 reply is never read; a second request without Range fetches
                // the file again.
                client.newCall(
                    Request.Builder()
                        .url(task2.url)
                        .build()
                ).execute().use {
                    if (it.isSuccessful) {
                        DownloadWorker.realSaveFile(it, task2, dao)
                    } else {
                        throw IOException("server error ${it.code}")
                    }
                }
            }
            else ->
                //未下载成功，则抛异常
                throw IOException("Unexpected response ${response.code}")
        }
    }
}
