/*
 * Downloads a URL to a file with OkHttp and reports progress as a percentage, then the finished
 * file or an error, through three callbacks. A shared client holds the timeouts. Each call builds
 * a derived client that adds a progress network interceptor for that download's callback. The
 * request runs asynchronously, so every callback runs on an OkHttp worker thread, and a successful
 * response body is streamed into the destination file.
 */
package com.lb.ykzyonline.down

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object ApkDownloader {
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * @param savePath 完整文件路径
     * @param onProgress 0-100
     * @param onComplete 返回 File
     */
    fun download(
        url: String,
        savePath: String,
        onProgress: (Int) -> Unit,
        onComplete: (File) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val destFile = File(savePath).apply { parentFile?.mkdirs() }
        // newBuilder shares the base client's connection pool and dispatcher while attaching an
        // interceptor tied to this call's onProgress.
        val newClient = client.newBuilder()
            .addNetworkInterceptor(
                ProgressInterceptor { read, total, done ->
                    if (total > 0) {
                        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes
                        // gives 51200 / 2048 = 25.
                        val progress = (read * 100 / total).toInt()
                        onProgress(progress)
                    }

                    // This is sent even when the total is unknown, so progress still ends at 100.
                    if (done) {
                        onProgress(100)
                    }
                })
            .build()
        val request = Request.Builder().url(url).build()

        newClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    onError(Throwable("code=${response.code}"))
                    return
                }

                // a broken connection or a failed write while copying is reported as an error
                try {
                    response.body?.byteStream()?.use { input ->
                        FileOutputStream(destFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: IOException) {
                    onError(e)
                    return
                }
                onComplete(destFile)
            }
        })
    }
}
