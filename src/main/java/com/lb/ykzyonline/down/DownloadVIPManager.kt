/*
 * Queues downloads as WorkManager jobs, run by SingleQueuedWorker, on one unique chain, and
 * switches unfinished non-VIP tasks to their VIP address. enqueueNewDownload packs a task into the
 * worker's input data and uses isDownloading to choose between appending and replacing.
 * upgradeAllToVip reads rows through the Room DAO, rewrites them, deletes each partial file and
 * re-enqueues the task through enqueueNewDownload.
 */
package com.lb.ykzyonline.down

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lb.ykzyonline.MyApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 下载管理器
 * [upgradeAllToVip]：将普通资源下载任务升级为 VIP 资源
 */
object DownloadVIPManager {

    /**
     * 添加新下载任务到队列
     */
    fun enqueueNewDownload(context: Context, task: DownloadTask) {
        // start_byte is fixed at 0, so every enqueued job is given the beginning of the file as
        // its start.
        val data = workDataOf(
            "id" to task.id,
            "url" to task.url,
            "name" to task.name,
            "type" to task.type,
            "local" to task.localPath,
            "logo" to task.logo,
            "start_byte" to 0L
        )

        // 1. 构建任务请求
        val request = OneTimeWorkRequestBuilder<SingleQueuedWorker>()
            .setInputData(data)
            .addTag("download")
            .build()

        // 2. 智能追加：如果正在下载，就加在队尾；否则新建队列
        val policy = if (isDownloading()) {
            ExistingWorkPolicy.APPEND        // ✅ 追加到尾部（排队）
        } else {
            ExistingWorkPolicy.REPLACE       // 替换（清空旧队列）
        }

        WorkManager.getInstance(context).enqueueUniqueWork("download_queue", policy, request)
    }

    /**
     * 判断当前下载队列是否正在工作
     */
    fun isDownloading(): Boolean {
        // Blocks the calling thread on the future until WorkManager returns the chain's work
        // states.
        val workInfos = WorkManager.getInstance(MyApplication.instance.applicationContext)
            .getWorkInfosForUniqueWork("download_queue")
            .get()

        // Succeeded, failed, cancelled and blocked entries don't count, so a chain holding only
        // those is replaced.
        return workInfos.any { workInfo ->
            workInfo.state == WorkInfo.State.RUNNING ||
                    workInfo.state == WorkInfo.State.ENQUEUED  // 运行中或队列排队中
        }
    }

    /**
     * 批量升级所有未完成的普通资源任务为 VIP 资源
     * 运行在 IO 线程
     *
     * @return 本次升级的任务列表
     */
    suspend fun upgradeAllToVip(context: Context): List<DownloadTask> = withContext(Dispatchers.IO) {
        val dao = MyApplication.instance.db.taskDao()
        val tasks = dao.getUnfinished().filter { !it.isVip }
        tasks.forEach { task ->
            WorkManager.getInstance(context).cancelUniqueWork("download_${task.id}")
            dao.upgradeToVipFullReset(task.id, task.urlVip)
            dao.updateProgress(task.id, 5)
            File(task.localPath).delete()
            // The copy keeps every other field and only swaps url for urlVip, so the VIP resource
            // goes to the same localPath.
            enqueueNewDownload(context, task.copy(url = task.urlVip))
        }
        // Returns the rows as read before the update, so their url and isVip still hold the old
        // values.
        tasks
    }
}
