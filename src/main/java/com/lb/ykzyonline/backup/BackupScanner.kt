/*
 * Schedules AutoScanWorker through WorkManager unique work names and two flags: a paused flag in
 * SharedPreferences and an enabled flag in MMKV. Periodic scans run every 12 hours on an unmetered
 * network while charging, and the manual scan needs only an unmetered network. startPeriodic
 * respects the paused flag and keeps existing work, while the photo and video starters replace it.
 */
package com.lb.ykzyonline.backup

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.lb.util.MMKVUtils
import java.util.concurrent.TimeUnit

object BackupScanner {

    private const val PREFS_NAME = "backup_ctrl"
    private const val KEY_PAUSED = "is_paused"
    const val KEY_ENABLED = "auto_enabled"

    /**
     * Cancels every unique name used here plus "photo_backup" and all work tagged UPLOAD_FAMILY,
     * then writes the enabled flag as false so tryStartPeriodic stops rescheduling; the paused
     * flag is left as it was.
     */
    fun cancelAndDisableAuto(context: Context) {
        val wm = WorkManager.getInstance(context)
        wm.cancelUniqueWork("photo_backup")
        wm.cancelUniqueWork("video_backup")
        wm.cancelUniqueWork("manual_scan")
        wm.cancelUniqueWork("auto_backup")
        wm.cancelAllWorkByTag("UPLOAD_FAMILY")
        MMKVUtils.put(KEY_ENABLED, false)
    }

    fun isPaused(context: Context): Boolean {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_PAUSED, false)
    }

    /**
     * Pausing cancels only "auto_backup"; "video_backup" and "manual_scan" are left running.
     */
    fun pause(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_PAUSED, true).apply()
        // 取消当前队列中正在等待的定时任务
        WorkManager.getInstance(context).cancelUniqueWork("auto_backup")
    }

    /**
     * The flag must be cleared before startPeriodic, which returns early while paused.
     */
    fun resume(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_PAUSED, false).apply()
        startPeriodic(context)
    }

    /** 立刻扫描一次（手动触发） */
    fun startAutoScanOnce(context: Context) {
        val work = OneTimeWorkRequestBuilder<AutoScanWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(false)
                    .build()
            ).build()
        // REPLACE cancels a still-pending manual scan and queues this one, so repeated taps leave
        // at most one under "manual_scan".
        WorkManager.getInstance(context)
            .enqueueUniqueWork("manual_scan", ExistingWorkPolicy.REPLACE, work)
    }

    /** 定时自动扫描 */
    fun startPeriodic(context: Context) {
        if (isPaused(context)) return
        val work = PeriodicWorkRequestBuilder<AutoScanWorker>(12, TimeUnit.HOURS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED) // WiFi
                    .setRequiresCharging(true)
                    .build()
            ).build()
        // KEEP leaves an existing "auto_backup" schedule untouched, so repeated calls do not
        // restart its 12-hour period.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("auto_backup", ExistingPeriodicWorkPolicy.KEEP, work)
    }

    /** 定时照片备份（每12小时） */
    fun startPhotoBackup(context: Context) {
        val work = PeriodicWorkRequestBuilder<AutoScanWorker>(12, TimeUnit.HOURS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(true)
                    .build()
            ).build()
        // Uses the same "auto_backup" name as startPeriodic but with REPLACE and no paused check,
        // so it overwrites any schedule already there.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("auto_backup", ExistingPeriodicWorkPolicy.REPLACE, work)
    }

    /** 定时备份（每12小时） */
    fun startVideoBackup(context: Context) {
        val work = PeriodicWorkRequestBuilder<AutoScanWorker>(12, TimeUnit.HOURS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(true)
                    .build()
            ).build()
        // Queues the same AutoScanWorker under a separate name, so it can be scheduled alongside
        // "auto_backup".
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("video_backup", ExistingPeriodicWorkPolicy.REPLACE, work)
    }

    /** 仅 MMKV 开关为开时启动定时备份 */
    fun tryStartPeriodic(context: Context) {
        // The flag defaults to true, so periodic backup starts until cancelAndDisableAuto has
        // written false.
        if (!MMKVUtils.getBool(KEY_ENABLED, true)) return
        startPhotoBackup(context)
    }
}
