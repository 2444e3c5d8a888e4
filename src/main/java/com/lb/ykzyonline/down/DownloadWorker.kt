/*
 * Downloads a task's file with resumable HTTP range requests, then installs it if it is an APK or
 * unpacks it into Downloads if it is an archive. doWork loads the task row, reconciles its byte
 * count with the file on disk, and calls downloadWithRetry, which calls download, which streams
 * the body through realSaveFile. The task row in the DAO is the shared state: every step writes
 * status and progress there, and the background listenUpgrade loop reads it to spot a stalled
 * transfer. realSaveFile also reads and updates the shared DownloadLimit counters, which decide
 * when VIP traffic is throttled and when the quota toasts are shown.
 */
package com.lb.ykzyonline.down

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.UserBiz
import com.lb.util.ChannelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class DownloadWorker(ctx: Context, params: WorkerParameters): CoroutineWorker(ctx, params) {
    companion object {
        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_TYPE = "type"
        const val KEY_URL = "url"
        const val KEY_LOCAL = "local"
        const val KEY_START_BYTE = "start_byte"
        const val KEY_LOGO = "logo"

        // 状态定义
        const val STATUS_WAITING = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAILED = 3
        const val STATUS_PAUSED = 4

        /**
         * Both limits are in bytes per second: 102400 and 153600.
         */
        private const val LIMIT_50KB = 51200L * 2
        private const val LIMIT_300KB = 51200L * 3
        const val ONE_AND_A_HALF_GB = 1610612736L // 1.5GB
        const val THIRTY_GB = 32212254720L // 30GB

        /**
         * Polls the row every 5 s and only starts judging after 1.5 GB. The first poll above that
         * size records a baseline. Each later poll compares growth against 153600 bytes; for
         * example, 1.60 GB then 1.60 GB plus 100000 bytes marks the row FAILED. It does not cancel
         * the download, and it ends on a missing row, SUCCESS, or more than 30 GB.
         */
        private fun listenUpgrade(id: Int) = GlobalScope.launch(Dispatchers.IO) {
            val checkIntervalMs = 5000L // 每5秒检查一次
            var startTime = 0L
            var previousSize = 0L
            while (true) {
                delay(checkIntervalMs)

                val current = MyApplication.instance.db.taskDao().getById(id)
                if(current == null || current.status == STATUS_SUCCESS) return@launch
                val currentSize = current.currentBytes
                if (currentSize > THIRTY_GB) return@launch

                // 下载大小超过ONE_AND_A_HALF_GB后开始统计每个周期的下载量
                if (currentSize > ONE_AND_A_HALF_GB) {
                    if (startTime == 0L) {
                        previousSize = currentSize
                        startTime = System.currentTimeMillis()
                    } else {
                        val bytesDownloadedSinceCheck = currentSize - previousSize

                        if (bytesDownloadedSinceCheck < LIMIT_300KB){
                            // 一个周期内下载量过小，标记为失败
                            val dao = MyApplication.instance.db.taskDao()
                            dao.updateStatus(id, STATUS_FAILED)
                            return@launch
                        }
                        previousSize = currentSize
                    }
                }
            }
        }

        /**
         * Without the unknown-sources permission, this opens the settings screen and returns
         * without installing, so installation needs a new call once permission is granted.
         */
        private fun silentInstall(file: File,context: Context){
            if (!context.packageManager.canRequestPackageInstalls()) {
                // called on the worker's thread: the toast goes to the main thread
                ToastUtils2.show("请授予安装未知应用权限")
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse("package:${context.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return
            }
            // The authority string must match a FileProvider that the app declares, or
            // getUriForFile throws.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            context.startActivity(intent)
        }

        /**
         * getPackageArchiveInfo returns null for a file it cannot parse as a package, and any
         * exception is treated the same way.
         */
        private fun verifyApk(file: File, context: Context): Boolean {
            return try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageArchiveInfo(file.absolutePath, 0)
                packageInfo != null
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Resumes from task.currentBytes through the Range header. A non-2xx reply becomes an
         * IOException, which downloadWithRetry counts as a retryable failure.
         */
        suspend fun download(task: DownloadTask, dao: TaskDao){
            withContext(Dispatchers.IO){
                val saveDir = File(task.localPath).parentFile
                if (!saveDir!!.exists()) saveDir.mkdirs()

                // 从已下载的位置继续请求
                val request = Request.Builder()
                    .url(task.url)
                    .header("Range", "bytes=${task.currentBytes}-")
                    .build()
                val res = OkHttpClient().newCall(request).execute()
                res.use {
                    if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                    realSaveFile(it, task, dao)
                }
            }
        }

        /**
         * Writes the body to localPath and throttles the loop by delaying it. It pushes progress
         * to the DAO and the notification at most once per second, and marks SUCCESS only after
         * the file length matches the expected total.
         */
        suspend fun realSaveFile(response: Response, task: DownloadTask, dao: TaskDao) {
            val body = response.body!!
            // 服务器按 Range 续传（206）时接在已下部分之后，否则（200 整个文件）从头写
            val start = if (response.code == 206) task.currentBytes else 0L
            // 无 Content-Length（分块传输）时总大小以下完的字节数为准
            var total = if (body.contentLength() >= 0) body.contentLength() + start else -1L
            var downloaded = start
            var lastTime = System.currentTimeMillis()
            var lastBytes = downloaded

            val file = File(task.localPath)
            // Append mode only when resuming, so a full 200 response truncates any old partial
            // file.
            val fos = FileOutputStream(file, start > 0)

            fos.use { output ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8 * 1024) // 8KB buffer
                    var bytesRead: Int

                    // 分块写入，每秒更新一次进度
                    while (input.read(buffer).also { bytesRead = it } != -1) {

                        // 检查协程是否被取消
                        coroutineContext.ensureActive()

                        // 写入数据
                        output.write(buffer, 0, bytesRead)
                        output.flush()
                        downloaded += bytesRead
                        // currencyBytes and totalBytes live in DownloadLimit and persist across
                        // tasks, so quotas count traffic from all downloads rather than from this
                        // file alone.
                        DownloadLimit.currencyBytes += bytesRead

                        // 普通VIP累计流量，超出额度后限速并提示
                        if (UserBiz.getInstance().getUserVipState() && !UserBiz.getInstance().getUserSVIP()) {
                            DownloadLimit.totalBytes += bytesRead
                            // The quota is 1.5 GB per VIP count, with the count floored at 1. On
                            // channel 6202 it is raised by 4/3, so a count of 1 gives 2147483648
                            // bytes.
                            var quota = UserBiz.getInstance().realtimeVipCount().coerceAtLeast(1) * ONE_AND_A_HALF_GB
                            if (ChannelUtils.getChannel() == "6202") {
                                quota = quota * 4 / 3
                            }
                            // dialogShown makes the first throttle and toast happen once per
                            // DownloadLimit lifetime. showPopCount and lastPopTime drive the
                            // single follow-up toast below.
                            if (DownloadLimit.totalBytes >= quota && !DownloadLimit.dialogShown) {
                                DownloadLimit.dialogShown = true
                                DownloadLimit.speedLimitBps = LIMIT_50KB
                                DownloadLimit.showPopCount = 1
                                DownloadLimit.lastPopTime = System.currentTimeMillis()
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(MyApplication.instance, "「${task.name}」VIP下载流量已用完，已限速", Toast.LENGTH_LONG).show()
                                }
                            }
                            // 首次提示20秒后再提示一次
                            if (ChannelUtils.getChannel() != "6202") {
                                val currentTime = System.currentTimeMillis()
                                if (DownloadLimit.showPopCount == 1 && currentTime - DownloadLimit.lastPopTime >= 20000L) {
                                    DownloadLimit.showPopCount = DownloadLimit.showPopCount + 1
                                    DownloadLimit.lastPopTime = currentTime
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(MyApplication.instance, "「${task.name}」VIP下载流量已用完，已限速", Toast.LENGTH_LONG).show()
                                    }
                                }
                            }
                        }

                        // 计算限速值
                        if (UserBiz.getInstance().getUserSVIP() && DownloadLimit.currencyBytes >= THIRTY_GB) {
                            DownloadLimit.speedLimitBps = LIMIT_300KB
                        }
                        // A VIP task for a non-SVIP user uses the shared limit. Other non-SVIP
                        // cases, and SVIP users under 30 GB, are unthrottled. SVIP users over 30
                        // GB get the 153600 limit set just above.
                        val speedLimitBps = if (task.isVip && !UserBiz.getInstance().getUserSVIP()) {
                            DownloadLimit.speedLimitBps
                        } else if (!UserBiz.getInstance().getUserSVIP() || DownloadLimit.currencyBytes < THIRTY_GB) {
                            Long.MAX_VALUE
                        } else {
                            DownloadLimit.speedLimitBps
                        }
                        val now = System.currentTimeMillis()
                        // Average speed since the last one-second checkpoint, in bytes per second.
                        // The coerce avoids dividing by zero when both readings share a
                        // millisecond.
                        val speed = (downloaded - lastBytes) * 1000 / (now - lastTime).coerceAtLeast(1L)
                        if (speed > speedLimitBps) {
                            // This is the time one 8 KB buffer should take at the limit minus the
                            // time it took at the measured speed. For example, with a limit of
                            // 102400 and a speed of 204800: 80 ms − 40 ms = 40 ms of delay.
                            val sleepMs = 8192000L / speedLimitBps - 8192000L / speed
                            if (sleepMs > 0L) {
                                delay(sleepMs)
                            }
                        }

                        // 更新进度
                        val progress = ((downloaded * 100) / total).toInt().coerceAtLeast(0)
                        if (now - lastTime >= 1000L) {
                            val currentSpeed = (downloaded - lastBytes) * 1000 / (now - lastTime)
                            dao.updateProgressFull(task.id, STATUS_DOWNLOADING, downloaded, total, currentSpeed, progress)
                            DownloadNotificationHelper.show(
                                MyApplication.instance.applicationContext,
                                task.copy(currentBytes = downloaded, totalBytes = total),
                                currentSpeed
                            )
                            lastTime = now
                            lastBytes = downloaded
                        }
                    }
                }
                // Forces the bytes to disk before the size check below reads file.length().
                output.fd.sync()
            }

            // For a chunked response the total is only known now, so the check compares the file
            // against the bytes actually received.
            if (total < 0) total = downloaded
            if (file.length() != total) {
                throw IOException("size mismatch expect=$total real=${file.length()}")
            }

            // 下载全部完毕后更新为 SUCCESS
            dao.updateProgressFull(task.id, STATUS_SUCCESS, total, total, 0L, 100)
        }
    }

    class UpgradeToVipException: Exception()


    /**
     * The returned Result tells WorkManager the outcome. PAUSED rows are retried later, and a
     * missing row fails. The watcher job is cancelled in finally on every exit path.
     */
    override suspend fun doWork(): Result {
        val id = inputData.getInt(KEY_ID, 0)
        val dao = MyApplication.instance.db.taskDao()
        val upgradeJob = listenUpgrade(id)

        try {
            try {
                var task = dao.getById(id) ?: return Result.failure()
                // 已暂停的任务稍后重试，已完成的任务直接返回成功
                if (task.status == STATUS_PAUSED) return Result.retry()
                if (task.status == STATUS_SUCCESS) return Result.success()
                dao.updateStatus(id, STATUS_DOWNLOADING)

                val file = File(task.localPath)
                // 从头下载时删除旧文件
                if (task.currentBytes == 0L) {
                    if (file.exists()) file.delete()
                }
                // 断点续传时以本地文件的实际大小为准
                if (task.currentBytes > 0L) {
                    if (file.exists() && file.length() != task.currentBytes) {
                        dao.updateProgress(task.id, file.length(), task.totalBytes)
                        task = task.copy(currentBytes = file.length())
                    }
                }
                downloadWithRetry(task, dao)

                // After success the row is marked and then deleted, so later code must not expect
                // it in the DAO. Any exception from the APK or archive step below still reaches
                // the generic handler.
                dao.updateProgressFull(id, STATUS_SUCCESS, 0L, 0L, 0L, 0)
                SerialDownloadHub.markFinished(id)
                DownloadEvent.postToast(id, task.name)
                UploadEvent.postUpload(id, task.name, task.type)
                dao.deleteById(id)

                if (task.localPath.endsWith(".apk")) {
                    val apkFile = File(task.localPath)
                    if (!verifyApk(apkFile, applicationContext)) {
                        LogUtils.e("Download___>>", "apk parse fail after download")
                        throw IOException("apk parse fail after download")
                    }
                    silentInstall(apkFile, applicationContext)
                }
                if (isArchive(file)) {
                    unzipInDownloadOrMove(applicationContext, file)
                }
                return Result.success()
            } catch (e: UpgradeToVipException) {
                // 升级为VIP后改用VIP地址重新下载
                val vipDao = MyApplication.instance.db.taskDao()
                vipDao.setVip(id)
                vipDao.updateStatus(id, STATUS_WAITING)
                val byId = vipDao.getById(id)!!
                val task = byId.copy(url = byId.urlVip)
                downloadWithRetry(task, vipDao)
                return Result.success()
            } catch (e: CancellationException) {
                // 被用户暂停
                dao.updateStatus(id, STATUS_PAUSED)
                DownloadNotificationHelper.cancel(applicationContext)
                SerialDownloadHub.markPausedByUser(id)
                return Result.failure()
            } catch (e: Exception) {
                // 下载失败时删除未完成的文件
                if (dao.getById(id)?.status != STATUS_SUCCESS) {
                    if (dao.getById(id)?.localPath != null) {
                        File(dao.getById(id)?.localPath).takeIf { it.exists() }?.delete()
                    }
                }
                dao.updateStatus(id, STATUS_FAILED)
                SerialDownloadHub.markFinished(id)
                dao.deleteById(id)
                return Result.failure()
            }
        } finally {
            upgradeJob.cancel()
        }
    }

    /**
     * Only IOException is retried, up to maxRetry attempts in total with 2 s between them. Retries
     * resume from the current file length rather than from task.currentBytes. On the last failure
     * the exception is rethrown.
     */
    private suspend fun downloadWithRetry(task: DownloadTask, dao: TaskDao, maxRetry: Int = 3) {
        var retryCount = 0

        while (retryCount < maxRetry) {
            try {
                // 重试时从本地文件已写入的大小续传
                download(if (retryCount == 0) task else task.copy(currentBytes = File(task.localPath).length()), dao)
                return // 下载成功，直接返回
            } catch (e: IOException) {
                retryCount++
                if (retryCount == maxRetry) {
                    throw e // 达到最大重试次数，抛出最后一次异常
                }
                // 间隔2秒后重试
                delay(2000 * 1L)
            }
        }
    }

    /**
     * Matches by lowercase file-name suffix only.
     */
    fun isArchive(file: File): Boolean {
        val name = file.name.lowercase()
        return name.endsWith(".zip") || name.endsWith(".rar") ||
                name.endsWith(".7z") || name.endsWith(".tar") || name.endsWith(".gz")
    }


    fun openDownloadSubFolder(context: Context, folderName: String) {
        val downloadUri= Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadUri, folderName)
        val files = file.listFiles()?.toList()
        val fi = (files?.lastOrNull() ?: file.resolve(".nomedia").also { it.createNewFile() })
        val uri = FileProvider.getUriForFile(context,
            "${context.packageName}.fileprovider", fi)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        }catch (_: Throwable){Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show()}
    }





    /**
     * Builds an external-storage document URI for the subfolder under Downloads and opens it as a
     * directory. If no app can handle it, a toast is shown instead.
     */
    fun openSystemDownloadFolder(context: Context,folderName: String) {
        // 使用 Android 文档提供器的 URI
        val uri = DocumentsContract.buildDocumentUri(
            "com.android.externalstorage.documents",
            "primary:${Environment.DIRECTORY_DOWNLOADS}/JinNiu/$folderName"
        )

        // 创建 VIEW Intent
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // 设置类型为文件夹
            setDataAndType(uri, DocumentsContract.Document.MIME_TYPE_DIR)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            context.startActivity(intent)
        }catch (_: Throwable){Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show()}
    }



    /**
     * Converts a tree URI into a path under the primary Downloads folder. It uses the document's
     * last segment when a descriptor can be opened, and the tree URI's last segment otherwise.
     */
    fun Uri.toFilePath(context: Context): String {
        val docUri = DocumentsContract.buildDocumentUriUsingTree(this, DocumentsContract.getTreeDocumentId(this))
        return context.contentResolver.openFileDescriptor(docUri, "r")?.use { pfd ->
            File("/storage/emulated/0/${Environment.DIRECTORY_DOWNLOADS}/${docUri.lastPathSegment}").absolutePath
        } ?: "/storage/emulated/0/${Environment.DIRECTORY_DOWNLOADS}/${this.lastPathSegment}"
    }






    fun unzip(zipFile: File, targetDir: File) {
        if (!targetDir.exists()) targetDir.mkdirs()
            net.lingala.zip4j.ZipFile(zipFile).extractAll(targetDir.absolutePath)
    }



    /**
     * Moves the archive into the app's Downloads subfolder, extracts it into a folder named after
     * the archive without its extension ("a.zip" becomes "a"), deletes the archive, indexes the
     * folder and opens it.
     */
    fun unzipInDownloadOrMove(context: Context,zipFile: File) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val finalZipFile = File(File(downloadsDir, "JinNiu"), zipFile.name)

        // Copy then delete, rather than a rename, so the archive can be moved across locations.
        // This is skipped when the archive already sits there.
        if (zipFile.absolutePath != finalZipFile.absolutePath) {
            zipFile.copyTo(finalZipFile, overwrite = true)
            zipFile.delete()
        }


        val targetDirWrapper = File(File(downloadsDir, "JinNiu"), zipFile.nameWithoutExtension)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, targetDirWrapper.name)
                put(MediaStore.MediaColumns.MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/JinNiu")
            }
            // MediaStore refuses a directory row ("Unsupported MIME type"); extractAll below makes
            // the folder itself, so a refusal must not stop the extraction.
            runCatching { context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) }
        } else {
            // Below Android 10 the folder is created directly on the file system.
            targetDirWrapper.mkdirs()
        }



        // 执行实际的解压操作
        net.lingala.zip4j.ZipFile(finalZipFile).extractAll(targetDirWrapper.absolutePath)
        finalZipFile.delete()

        // 2. 通知 MediaStore 索引新文件夹
        android.media.MediaScannerConnection.scanFile(context, arrayOf(targetDirWrapper.absolutePath), null, null)

        // 3. 直接打开文件夹让用户看到结果
        openSystemDownloadFolder(context, targetDirWrapper.name)
    }


    /**
     * Extracts the archive into a same-named folder at the Downloads root, leaving the archive
     * where it is. On Android 10+ the folder is first registered through MediaStore.
     */
    fun unzipToDownload(context: Context,zipFile: File) {
        // 1. 确定目标文件夹名称（压缩包同名）
        val zipNameWithoutExt = zipFile.nameWithoutExtension

        // 2. 获取标准下载目录
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val targetDir = File(downloadsDir, zipNameWithoutExt)

        // 3. 创建同名文件夹 (Android 10+ 使用 MediaStore API)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, zipNameWithoutExt)
                put(MediaStore.MediaColumns.MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                // 指定存放到 Download 根目录下
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            // Android 9 及以下直接创建物理目录
            targetDir.mkdirs()
        }

        // 4. 执行解压
       net.lingala.zip4j.ZipFile(zipFile).extractAll(targetDir.absolutePath)
    }


}
