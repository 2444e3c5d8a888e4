/*
 * Starts or pauses a download task based on its status code. For statuses 0, 3 and 4, it asks
 * SerialDownloadHub to start the task, then checks in the background whether another task is
 * already downloading, and shows a warning or a Wi-Fi prompt. For status 1, it saves the file's
 * on-disk length as progress, cancels the task's unique WorkManager job, stores the paused status
 * and tells the hub the user paused it. Any other status does nothing.
 */
package com.lb.ykzyonline.fragment

import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.lb.basemodel.extension.ToastUtils2
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.down.TaskDao
import com.lb.ykzyonline.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CloudFragment.togglePause(task: DownloadTask) {
    val dao: TaskDao = MyApplication.instance.db.taskDao()
    when (task.status) {
        0, 3 -> {
            SerialDownloadHub.requestStart(task.id)
            // The check is launched in the fragment's lifecycleScope, so togglePause returns
            // without waiting for it, and the Wi-Fi popup is switched onto the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val task = MyApplication.instance.db.taskDao().getDownloading()
                // A non-null result means a task is already downloading, so the user is told only
                // one resource may download at a time and the Wi-Fi check is skipped.
                if (task != null) {
                    ToastUtils2.show("同时只能下载一个资源")
                } else {
                    val isWifiConnected = Util.isWifiConnected(requireContext())
                    if (!isWifiConnected) {
                        withContext(Dispatchers.Main) { showWifiPop() }
                    }
                }
            }
        }

        1 -> {
            withContext(Dispatchers.IO) {
                // 1. 先从文件系统获取真实进度
                val file = File(task.localPath)
                // The bytes already written locally count as progress, and length() returns 0 when
                // the file does not exist.
                val realProgress = file.length()
                // 2. 更新数据库进度
                dao.updateProgress(task.id, realProgress, task.totalBytes)


                // Cancellation matches by the unique name download_<id>, so a worker enqueued for
                // this task under any other name is not stopped.
                WorkManager.getInstance(requireContext()).cancelUniqueWork("download_${task.id}")
                // 4 marks the task as paused
                dao.updateStatus(task.id, DownloadWorker.STATUS_PAUSED)
                // The hub is notified only after the database row already holds the paused status.
                SerialDownloadHub.markPausedByUser(task.id)
            }

        }

        4 -> {
            // This branch uses the same start path as statuses 0 and 3.
            SerialDownloadHub.requestStart(task.id)
            lifecycleScope.launch(Dispatchers.IO) {
                val task = MyApplication.instance.db.taskDao().getDownloading()
                if (task != null) {
                    ToastUtils2.show("同时只能下载一个资源")
                } else {
                    val isWifiConnected = Util.isWifiConnected(requireContext())
                    if (!isWifiConnected) {
                        withContext(Dispatchers.Main) { showWifiPop() }
                    }
                }
            }

        }
    }


}
