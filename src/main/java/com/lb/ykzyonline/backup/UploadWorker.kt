/*
 * Runs one queued transfer as a background job. It reads the record id and fileType from the input
 * data, loads the row from the transfer DAO and uploads its URI through UploadRepository, writing
 * progress back to the row as it goes. The job writes status 1 while running, 2 on success and 3
 * on failure, with a timestamp when it finishes; a skipped upload deletes the row instead.
 */
package com.lb.ykzyonline.backup

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call

/**
 * 后台/前台上传 Worker
 */
class UploadWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {

    // 上传请求
    private var uploadCall: Call? = null

    init {
        // If no id is given this reads -1, and the value is only logged here.
        val id = inputData.getInt("id", -1)
        LogUtils.i("UploadWorker", "实例化成功 id=$id")
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        // 1. 取出 id、fileType
        val id = inputData.getInt("id", -1)
        // A missing fileType fails the job before the database is touched.
        val fileType = inputData.getString("fileType") ?: return@withContext Result.failure()

        // 2. 拿到本条任务信息
        val dao = MyApplication.instance.db.transferDao()
        // An id of -1, or a row that has already been deleted, finds no entity and fails the job.
        val entity = dao.getById(id) ?: return@withContext Result.failure()

        try {
            // 3. 初始化进度（Room）
            dao.updateProgress(id, 1, 0, "0 B/s")

            // 4. 执行上传
            // 协程已取消或自动备份关闭时不上传
            if (isActive && MMKVUtils.getBool("auto_enabled", true)) {
                // Tasks of type "backup" send type "2" and every other task sends "1".
                UploadRepository.upload(
                    resolver = applicationContext.contentResolver,
                    uri = Uri.parse(entity.uri),
                    mime = entity.mime,
                    fileType = fileType,
                    type = if (entity.taskType == "backup") "2" else "1"
                ) { progress, speed ->
                    launch {
                        // Each callback starts its own coroutine in the withContext scope, so the
                        // database write does not block the upload.
                        dao.updateProgress(id, 1, progress, speed)
                    }
                }
            } else {
                // 跳过的不记为完成：删去记录，下次扫描再传这张图
                dao.delete(id)
                return@withContext Result.failure()
            }
        } catch (e: Exception) {
            // 失败：标记状态
            dao.updateProgress(id, 3, 0, "", System.currentTimeMillis())
            // Any exception, including one rethrown from the upload, stores status 3 with zero
            // progress.
            return@withContext Result.failure()
        }

        // This is a separate try, so an error while writing the success status is still recorded
        // as status 3.
        try {
            // 成功：更新状态；记录保留，扫描据此跳过已备份的图片
            dao.updateProgress(id, 2, 100, "", System.currentTimeMillis())
            return@withContext Result.success()
        } catch (e: Exception) {
            // 失败：标记状态
            dao.updateProgress(id, 3, 0, "", System.currentTimeMillis())
            return@withContext Result.failure()
        }
    }
}
