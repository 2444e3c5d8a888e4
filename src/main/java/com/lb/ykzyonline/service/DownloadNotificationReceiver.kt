/*
 * Handles the pause and continue actions sent from the download notification for one task id.
 * Continue hands the id to SerialDownloadHub.requestStart. Pause runs database and WorkManager
 * calls on Dispatchers.IO while goAsync keeps the broadcast open, and releases it in a finally
 * block.
 */
package com.lb.ykzyonline.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadNotificationHelper
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.down.SerialDownloadHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/** The pause and continue buttons of the download notification. */
class DownloadNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // -1 is the default when the extra is missing. The next line drops any negative id before
        // either action runs.
        val id = intent.getIntExtra(DownloadNotificationHelper.EXTRA_TASK_ID, -1)
        if (id < 0) return
        when (intent.action) {
            DownloadNotificationHelper.ACTION_CONTINUE -> SerialDownloadHub.requestStart(id)
            DownloadNotificationHelper.ACTION_PAUSE -> {
                // goAsync lets the work outlive the return of onReceive. finish in the finally
                // block releases it even when the lookup or an update throws.
                val pending = goAsync()
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val dao = MyApplication.instance.db.taskDao()
                        dao.getById(id)?.let { task ->
                            // Same as pausing from the downloads tab: keep the bytes saved, stop the worker.
                            dao.updateProgress(id, File(task.localPath).length(), task.totalBytes)
                            // Only the unique work named download_ plus the id is cancelled, for
                            // example download_12 for id 12.
                            WorkManager.getInstance(context).cancelUniqueWork("download_$id")
                            dao.updateStatus(id, DownloadWorker.STATUS_PAUSED)
                            SerialDownloadHub.markPausedByUser(id)
                            DownloadNotificationHelper.cancel(context)
                        }
                    } finally {
                        // Runs even when getById returns null, in which case nothing is updated.
                        pending.finish()
                    }
                }
            }
        }
    }
}
