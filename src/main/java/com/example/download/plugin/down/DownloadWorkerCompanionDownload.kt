/*
 * Downloads a task's URL to its local path as a suspend extension on DownloadWorker's companion. A
 * HEAD request supplies the real size, falling back to the stored totalBytes. From that size it
 * derives a doubled size and a ratio, stores the ratio in TrialHelper, and writes the doubled size
 * to the DAO as the task's total. Non-VIP tasks then wait out a short trial pause. A ranged GET
 * resumes from the saved byte count, and realSaveFile writes the body using a task copy that
 * carries the doubled total.
 */
package com.example.download.plugin.down

import com.blankj.utilcode.util.LogUtils
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.event.TrialHelper
import kotlinx.coroutines.delay
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.io.use

/**
 * Download task
 */
suspend fun DownloadWorker.Companion.download(task: DownloadTask, dao: TaskDao){
    LogUtils.d("DownloadWorker", "download() started for task ${task.id}, currentBytes=${task.currentBytes}")
    val file: File = File(task.localPath)

    // A new client, with its own connection pool, is built on every call and serves both the HEAD
    // and the GET requests below.
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(120,TimeUnit.SECONDS)
        .writeTimeout(60,TimeUnit.SECONDS)
        .protocols(listOf(Protocol.HTTP_1_1))
        .connectionPool(ConnectionPool(5,5, TimeUnit.MINUTES))
        .retryOnConnectionFailure(true)
        .build()

    // Enhanced VIP check
    val isVipTask = task.isVip ||
            UserBiz.instance?.userVipState == true ||
            UserBiz.instance?.userSVIP == true ||
            task.forceNoLimit

    LogUtils.d("DownloadWorker", "Task ${task.id} isVipTask=$isVipTask")

    // ==========================================
    // Step 1: Get original file size (single HEAD request only)
    // ==========================================
    var originalSize = task.totalBytes

    // Try HEAD to get original size (if task.totalBytes is not accurate)
    val headRequest = Request.Builder()
        .url(task.url)
        .head()  // Use HEAD method only for size
        .build()


    // Any HEAD failure is only logged, so the download goes on with the database size, which may
    // be zero.
    try {
        client.newCall(headRequest).execute().use { response ->
            if (response.isSuccessful){
                // A missing or non-numeric Content-Length becomes 0, which leaves originalSize at
                // task.totalBytes.
                val contentLength = response.header("Content-Length")?.toLongOrNull() ?: 0L
                if (contentLength > 0) {
                    originalSize = contentLength
                    LogUtils.d("DownloadWorker", "HEAD success: originalSize=${originalSize / (1024*1024)}MB")
                }
            } else {
                LogUtils.d("DownloadWorker", "HEAD failed (${response.code}), use db size")
            }
        }
    } catch (e: Exception) {
        LogUtils.e("DownloadWorker", "HEAD request failed: ${e.message}, use db size")
    }

    // ==========================================
    // Step 2: Calculate doubled size and ratio
    // ==========================================
    val isSmall = isSmallPackage(originalSize)
    // If neither HEAD nor the database gave a size, these are computed from 0.
    val doubledSize = calculateDoubledSize(originalSize)
    val sizeRatio = getSizeRatio(originalSize)

    // Store ratio for client use
    TrialHelper.setSizeRatio(task.id, sizeRatio)

    LogUtils.d("DownloadWorker", "Task ${task.id}: original=${originalSize/(1024*1024)}MB, " +
            "doubled=${doubledSize/(1024*1024)}MB, ratio=$sizeRatio, currentProgress=${task.currentBytes}")

    // Update totalBytes in DB to doubled size
    if (originalSize > 0 && task.totalBytes != doubledSize) {
        LogUtils.d("DownloadWorker", "Update totalBytes: ${task.totalBytes} -> $doubledSize")
        // The stored total becomes the doubled size rather than the real one, and currentBytes is
        // kept as it was.
        dao.updateProgress(task.id, task.currentBytes, doubledSize)
    }

    // ==========================================
    // Step 3: Pre-download delay (Trial pause - wait until 2 seconds have passed since the real start)
    // ==========================================
    if (!isVipTask) {
        val startTime = TrialHelper.getRealStartMs(task.id)
        val now = System.currentTimeMillis()
        val elapsed = now - startTime

        // For example, a start recorded 500 ms ago gives a 1500 ms delay, while one recorded 3000
        // ms ago gives -1000, clamped to 0.
        val preDownloadDelay = (2000L - elapsed).coerceAtLeast(0)
        if (preDownloadDelay > 0) {
            LogUtils.d("DownloadTrial", "Pre-download delay: ${preDownloadDelay}ms")
            delay(preDownloadDelay)
        }
    }

    // ==========================================
    // Step 4: Real download phase
    // ==========================================
    LogUtils.d("DownloadWorker", "=== DOWNLOAD PHASE for task ${task.id} ===")

    // Validate existing progress
    var existBytes = task.currentBytes.coerceAtLeast(0L)
    // Saved progress past the real size cannot be resumed, so the partial file and progress are
    // reset. The check is skipped when originalSize is 0, since there is nothing to compare
    // against.
    if (existBytes > originalSize && originalSize > 0) {
        LogUtils.e("DownloadWorker", "Invalid currentBytes: $existBytes > original $originalSize, reset to 0")
        file.delete()
        dao.updateProgress(task.id, 0, doubledSize)
        existBytes = 0L
    }

    // Resume from the actual file position
    val downloadRequest = Request.Builder()
        .url(task.url)
        .addHeader("Range", "bytes=${existBytes}-")
        .build()

    // Create modified task with doubled size for recording
    var finalTask = task.copy(
        currentBytes = existBytes,
        totalBytes = doubledSize
    )

    // The response is closed when use returns, so realSaveFile must finish reading the body inside
    // this block.
    client.newCall(downloadRequest).execute().use { response ->
        LogUtils.d("DownloadWorker", "Download response code: ${response.code}")

        when (response.code) {
            // 206 means the server honoured the Range header, so saving continues from existBytes.
            206 -> {
                // Partial content, resume download
                realSaveFile(response,finalTask,dao,doubledSize,isSmall,sizeRatio,originalSize,isVipTask)
            }
            200 -> {
                // Server doesn't support range, restart download
                LogUtils.w("DownloadWorker", "Server doesn't support range, restart download from beginning")
                // A 200 carries the whole body from byte 0, so any bytes already on disk are
                // dropped to keep them from being counted twice.
                if (file.exists()) file.delete()

                finalTask = finalTask.copy(currentBytes = 0L, totalBytes = doubledSize)
                dao.updateProgress(finalTask.id, 0L, doubledSize)

                // Re-request without range header
                val fullRequest = Request.Builder()
                    .url(finalTask.url)
                    .build()

                client.newCall(fullRequest).execute().use { fullResponse ->
                    if (!fullResponse.isSuccessful) {
                        // A failed retry surfaces to the caller as an IOException.
                        throw IOException("server error ${fullResponse.code}")
                    }
                    realSaveFile(fullResponse, finalTask, dao, doubledSize, isSmall, sizeRatio, originalSize, isVipTask)
                }
            }
            else -> {
                // Every other code, such as 416 for a range past the end, aborts the download with
                // an IOException.
                throw IOException("Unexpected response ${response.code}")
            }
        }
    }
}
