/*
 * Runs download tasks one at a time through WorkManager, keeping the id of the running task in
 * memory behind a mutex. Each public call launches an IO coroutine that sets or clears that id.
 * When the slot is free, the next waiting task is read from the database, marked downloading and
 * handed to a worker. A user pause frees the slot without starting another task, and
 * resumePipeline rebuilds the slot after a process restart from the task stored as downloading.
 */
package com.lb.ykzyonline.down

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.lb.ykzyonline.MyApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// 仓库级单例：仅允许一条下载
object SerialDownloadHub {
    private val mutex = Mutex()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * -1 means the slot is free; any other value is the id of the task whose worker was last
     * enqueued.
     */
    private var runningId: Int = -1

    /**
     * 入队：以任务 id 为唯一工作名交给 WorkManager（替换同名工作）
     */
    private fun enqueueWorker(task: DownloadTask) {
        // start_byte passes the saved byte count so the worker can continue a partial download
        // rather than restart it.
        val data = workDataOf(
            "id" to task.id,
            "url" to task.url,
            "name" to task.name,
            "local" to task.localPath,
            "logo" to task.logo,
            "start_byte" to task.currentBytes
        )
        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(data)
            .addTag("download")
            .addTag("download_${task.id}")
            .build()
        // Because each task has its own unique work name and the policy is REPLACE, enqueueing the
        // same id again cancels that task's earlier work.
        WorkManager.getInstance(MyApplication.instance)
            .enqueueUniqueWork("download_${task.id}", ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * 启动下一个（仅在无 running 时启动）
     */
    private suspend fun startNextIfIdle() {
        mutex.withLock {
            // Returning inside withLock still releases the mutex.
            if (runningId != -1) return
            val dao = MyApplication.instance.db.taskDao()
            val next = dao.nextWaiting() ?: return
            // 原子地标记为下载中（状态 1）
            runningId = next.id
            dao.updateStatus(next.id, DownloadWorker.STATUS_DOWNLOADING)
            enqueueWorker(next)
        }
    }

    /**
     * The slot is cleared only if it still holds this id, so a late report from another task
     * cannot free it.
     */
    fun markFinished(id: Int) = scope.launch {
        mutex.withLock {
            if (runningId == id) runningId = -1
        }
        startNextIfIdle()
    }

    fun markFinishedOrPaused(id: Int) {
        scope.launch {
            mutex.withLock {
                if (runningId == id) runningId = -1
            }
            startNextIfIdle()
        }
    }

    fun markPausedByUser(id: Int) = scope.launch {
        mutex.withLock { if (runningId == id) runningId = -1 }
        // 不自动启动下一条，由 UI 触发
    }

    /** UI 触发：把某任务入队并尝试启动 */
    fun requestStart(id: Int) {
        scope.launch {
            val dao = MyApplication.instance.db.taskDao()
            dao.markWaiting(id)
            mutex.withLock {
                // If another task holds the slot, this one stays marked waiting until
                // startNextIfIdle picks it up.
                if (runningId == -1) {
                    // 当前空闲，直接启动这条
                    runningId = id
                    dao.updateStatus(id, DownloadWorker.STATUS_DOWNLOADING)
                    val t = dao.getById(id) ?: return@launch
                    enqueueWorker(t)
                }
            }
        }
    }

    /** 进程重启后恢复 */
    fun resumePipeline() = scope.launch {
        val dao = MyApplication.instance.db.taskDao()
        val stuck = dao.getDownloading()               // 下载中的任务
        if (stuck != null) {
            // Taking the slot under the lock makes a concurrent requestStart see it as busy.
            mutex.withLock { runningId = stuck.id }
            enqueueWorker(stuck)                       // 让 Worker 从 currentBytes 续传
        }
        // 若没有 stuck，就等用户 requestStart
    }

}
