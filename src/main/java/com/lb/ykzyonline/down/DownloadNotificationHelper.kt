/*
 * Shows a single ongoing, silent progress notification for a downloading task, and cancels it.
 * show makes sure the channel exists, then builds a tap intent that opens MainActivity on the
 * download page and a pause-or-continue broadcast to DownloadNotificationReceiver carrying the
 * task id. Every call uses the same notification id, so each update replaces the previous one,
 * whichever task it describes.
 */
package com.lb.ykzyonline.down

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.service.DownloadNotificationReceiver

object DownloadNotificationHelper {
    private const val CHANNEL_ID = "download_channel"
    private const val NOTIFY_ID = 888

    /* 给外部用的 PendingIntent 常量 */
    const val ACTION_PAUSE = "com.jinniu.download.PAUSE"
    const val ACTION_CONTINUE = "com.jinniu.download.CONTINUE"
    const val EXTRA_TASK_ID = "task_id"

    /** 显示或更新通知 */
    fun show(context: Context, task: DownloadTask, speedBps: Long) {
        // Tasks that are not downloading leave any existing notification in place; cancel must be
        // called to remove it.
        if (task.status != DownloadWorker.STATUS_DOWNLOADING) return
        val mgr = NotificationManagerCompat.from(context)
        // Recreating an existing channel changes nothing, so this can run on every update.
        createChannel(mgr)

        /* 绝对路径跳转 MainActivity */
        val launch = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("page", "download")
        }
        val launchPi = PendingIntent.getActivity(
            context, 0, launch,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        /* 动作：暂停 / 继续 */
        val actionPi = createActionPendingIntent(context, task.status, task.id)

        // Guards against a zero or unknown total; for 3 MB of 12 MB, 3 * 100 / 12 gives 25.
        val percent = if (task.totalBytes <= 0) 0 else (task.currentBytes * 100 / task.totalBytes).toInt()
            .coerceAtLeast(0)
        // Ongoing blocks swipe dismissal, and only-alert-once keeps repeated progress updates from
        // alerting again.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.icon)
            .setContentTitle(task.name)
            .setContentText(
                Formatter.formatFileSize(context, speedBps) + "/s  " +
                        Formatter.formatFileSize(context, task.currentBytes) + " / " +
                        Formatter.formatFileSize(context, task.totalBytes)
            )
            .setProgress(100, percent, false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(launchPi)
            .addAction(0, if (task.status == DownloadWorker.STATUS_DOWNLOADING) "暂停" else "继续", actionPi)
            .build()

        mgr.notify(NOTIFY_ID, notification)
    }

    /** 取消通知 */
    fun cancel(context: Context) {
        NotificationManagerCompat.from(context).cancel(NOTIFY_ID)
    }

    /* ====== 私有 ====== */
    private fun createChannel(mgr: NotificationManagerCompat) {
        // Low importance with no sound keeps updates silent.
        val ch = NotificationChannel(
            CHANNEL_ID, "下载进度",
            NotificationManager.IMPORTANCE_LOW
        ).apply { setSound(null, null) }
        mgr.createNotificationChannel(ch)
    }

    /** 状态为 1 时给出暂停动作，否则给出继续动作 */
    private fun createActionPendingIntent(context: Context, status: Int, taskId: Int): PendingIntent {
        val intent = Intent(context, DownloadNotificationReceiver::class.java).apply {
            this.action = if (status == DownloadWorker.STATUS_DOWNLOADING) ACTION_PAUSE else ACTION_CONTINUE
            putExtra(EXTRA_TASK_ID, taskId)
        }
        // Using taskId as the request code keeps a separate PendingIntent per task, while
        // UPDATE_CURRENT refreshes the extras of the same task's intent.
        return PendingIntent.getBroadcast(
            context, taskId, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
