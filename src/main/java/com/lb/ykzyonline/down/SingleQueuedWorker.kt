/*
 * Runs one stored download task as a WorkManager job by passing the row named by the "id" input to
 * DownloadWorker.download. Errors other than cancellation mark the task failed.
 */
package com.lb.ykzyonline.down

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.lb.ykzyonline.MyApplication

class SingleQueuedWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        val inputId = inputData.getInt("id", -1)
        val dao = MyApplication.instance.db.taskDao()
        // A missing id input, which defaults to -1, or a deleted row fails the work without
        // changing any status.
        val task = dao.getById(inputId) ?: return Result.failure()
        return try {
            // 复用 DownloadWorker 的下载逻辑
            DownloadWorker.download(task, dao)
            Result.success()
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // 被 WorkManager 取消（暂停或同名任务替换）：状态由取消方设置，这里不改
            throw e
        } catch (e: Exception) {
            // 状态 3：下载失败
            dao.updateStatus(inputId, DownloadWorker.STATUS_FAILED)
            Result.failure()
        }
    }
}
