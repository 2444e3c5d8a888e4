/*
 * Runs one queued download as a background work job. It reads the task row by id through the task
 * DAO, streams the URL into the task's local file with an HTTP Range header so partial files
 * resume, and writes status, progress and speed back to that row. On completion it posts toast and
 * upload events, deletes the row and opens the package installer for APK files. An upgrade
 * listener runs alongside each run and is always cancelled in the finally block.
 */
package com.lb.ykzyonline.down

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import com.lb.ykzyonline.MyApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadWorker2(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    class UpgradeToVipException : Exception()

    companion object {
        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_TYPE = "type"
        const val KEY_URL = "url"
        const val KEY_LOCAL = "local"
        const val KEY_LOGO = "logo"
        const val KEY_START_BYTE = "start_byte"

        /**
         * Status codes stored in the task row: a run sets downloading, then success, failed or
         * paused, and the upgrade branch resets to waiting.
         */
        const val STATUS_WAITING = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAILED = 3
        const val STATUS_PAUSED = 4
    }

    override suspend fun doWork(): Result {
        val id = inputData.getInt(KEY_ID, 0)
        val dao = MyApplication.instance.db.taskDao()

        val upgradeJob = listenUpgrade(id)
        try {
            // A missing row fails the work, and an already completed task succeeds without
            // downloading again.
            val task = dao.getById(id) ?: return Result.failure()
            if (task.status == STATUS_SUCCESS)
                return Result.success()
            dao.updateStatus(id, STATUS_DOWNLOADING)

            download(task, dao)
            dao.updateProgressFull(id, STATUS_SUCCESS, 0, 0, 0, 0)

            DownloadEvent.postToast(id, task.name)
            UploadEvent.postUpload(id, task.name, task.type)
            // The row is removed right after success is written, so the success status is visible
            // only briefly.
            dao.deleteById(id)

            if (task.localPath.endsWith(".apk")) {
                val file = File(task.localPath)
                silentInstall(file)
            }

            return Result.success()
        } catch (e: UpgradeToVipException) {
            val dao = MyApplication.instance.db.taskDao()
            dao.setVip(id)
            dao.updateStatus(id, STATUS_WAITING)
            var task = dao.getById(id)!!
            task = task.copy(url = task.urlVip)
            download(task, dao)
            return Result.success()
        } catch (_: CancellationException) {
            dao.updateStatus(id, STATUS_PAUSED)
            return Result.failure()
        } catch (e: Exception) {
            // Any other error marks the task failed and then deletes its row.
            dao.updateStatus(id, STATUS_FAILED)
            dao.deleteById(id)
            return Result.failure()
        } finally {
            upgradeJob.cancel()
        }
    }

    /**
     * Reacts only to upgrade events carrying this id, and throws only while the task is not VIP
     * and still points at its normal URL.
     */
    private fun listenUpgrade(id: Int): Job = GlobalScope.launch(Dispatchers.IO) {
        DownloadUpgradeEvent.channel
            .filter { it == id }
            .collect {
                MyApplication.instance.db.taskDao().getById(id)?.let {
                    if (!it.isVip && it.url == it.urlNormal)
                        throw UpgradeToVipException()
                }
            }
    }

    private suspend fun download(task: DownloadTask, dao: TaskDao) = withContext(Dispatchers.IO) {
        val file = File(task.localPath)
        // a resumed task keeps its partial file: only the remaining bytes are requested below
        if (task.currentBytes == 0L && file.exists()) file.delete()
        file.parentFile?.mkdirs()

        val client = OkHttpClient.Builder().build()
        val req = Request.Builder()
            .url(task.url)
            .addHeader("Range", "bytes=${task.currentBytes}-")
            .build()

        // The use block closes the response and its body on every exit path, including
        // cancellation.
        client.newCall(req).execute().use { resp ->
            LogUtils.i(
                "DOWNLOAD",
                "range=${task.currentBytes}- received=${resp.body?.contentLength()} total=${resp.body?.contentLength()?.plus(task.currentBytes)} file=${file.length()}"
            )
            if (!resp.isSuccessful) throw IOException(resp.message)

            // The server returns only the remaining bytes, so the resume offset is added back;
            // resuming at 1000 with 4000 bytes remaining gives total 5000.
            val total = resp.body!!.contentLength() + task.currentBytes
            var done = task.currentBytes
            var lastDone = done
            var lastTime = System.currentTimeMillis()

            // Append mode keeps the bytes already on disk, matching the Range start offset.
            FileOutputStream(file, true).use { out ->
                resp.body!!.byteStream().use { input ->
                    val b = ByteArray(8192)
                    var len: Int
                    while (input.read(b).also { len = it } != -1) {
                        // Throws CancellationException between chunks once the job is cancelled,
                        // which doWork turns into paused.
                        ensureActive()
                        out.write(b, 0, len)
                        done += len

                        val now = System.currentTimeMillis()
                        val timeDiff = now - lastTime
                        // Percent of the full file, for example 2500 of 5000 gives 50; negative
                        // values are clamped to 0.
                        val progress = ((done * 100) / total).toInt().coerceAtLeast(0)

                        // Report progress and speed at most once a second
                        if (timeDiff >= 1000) {
                            // Bytes per second since the last report, for example 300000 bytes
                            // over 1500 ms gives 200000.
                            val speed = ((done - lastDone) * 1000 / timeDiff)
                            MyApplication.instance.db.taskDao()
                                .updateProgressFull(task.id, STATUS_DOWNLOADING, done, total, speed, progress)
                            lastDone = done
                            lastTime = now
                        }
                    }
                }
            }
            // Marks the row complete at 100 percent with done and total both equal to the full
            // size.
            MyApplication.instance.db.taskDao().updateProgressFull(task.id, STATUS_SUCCESS, total, total, 0, 100)
        }
    }

    @Throws(FileNotFoundException::class)
    private fun appendOutputStream(file: File): FileOutputStream {
        return if (file.exists()) FileOutputStream(file, true)
        else file.outputStream()
    }

    private fun silentInstall(file: File) {
        val context = applicationContext
        // Without permission to request installs, the APK stays on disk and nothing is opened.
        if (!context.packageManager.canRequestPackageInstalls()) return

        // The URI authority is the package name plus ".provider".
        val apkUri = FileProvider.getUriForFile(
            context, "${context.packageName}.provider", file
        )
        val installIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            // NEW_TASK is needed to start an activity from the application context, and the read
            // grant lets the installer open the content URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivity(installIntent)
    }
}
