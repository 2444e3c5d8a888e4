/*
 * Android application class that sets up process-wide state: refresh-layout defaults, a Room
 * database of download tasks, WeChat and JVerification after privacy consent, and download pause
 * and resume as the app moves between foreground and background. onCreate stores the singleton,
 * runs the consent-gated setup, schedules idleInit for the main looper's first idle moment, and
 * registers the lifecycle observers. When the process stops, downloading tasks are marked paused.
 * At start, the paused task with the smallest serialNo is marked waiting and passed to
 * SerialDownloadHub; if there is none, the pipeline is resumed. A started-activity counter shows
 * or cancels the download notification as the app leaves or returns to the foreground.
 */
package com.lb.ykzyonline

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.ProcessUtils
import com.lb.basemodel.BaseApplication
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.backup.BackupScanner
import com.lb.ykzyonline.down.AppDb
import com.lb.ykzyonline.down.DownloadNotificationHelper
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.down.SerialDownloadHub
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.wechat.AppContext
import app.wechat.WxAppIds
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MyApplication : BaseApplication() {

    companion object {
        /**
         * Assigned at the start of onCreate; reading it before that throws
         * UninitializedPropertyAccessException, and the DAO code in this class reaches the
         * database through it.
         */
        lateinit var instance: MyApplication
        lateinit var wxApi: IWXAPI

        /**
         * Runs when the class is first loaded, before any instance exists, so every
         * SmartRefreshLayout built later gets these header and footer defaults unless it sets its
         * own.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                ClassicsHeader(context)
            }

            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }
    }

    /**
     * Number of activities between onActivityStarted and onActivityStopped; 0 means nothing is
     * visible. Only the main-thread activity callbacks change it.
     */
    private var foregroundCount = 0

    // Room 数据库实例
    val db: AppDb by lazy {
        // Built lazily on first access. Room applies MIGRATION_4_5 for that step, and drops and
        // recreates the database for any upgrade path without a migration.
        Room.databaseBuilder(this, AppDb::class.java, "JINNIN.db")
            .addCallback(AppDb.CALLBACK)
            .fallbackToDestructiveMigration()
            .addMigrations(AppDb.MIGRATION_4_5)
            .build()
    }
 
    private fun continueAllPaused() {
        // 状态 4 → 0，不动 serial_no
        db.taskDao().updateStatusByCode(
            newStatus = DownloadWorker.STATUS_WAITING,
            oldStatus = DownloadWorker.STATUS_PAUSED
        )
    }

    private fun pauseAllDownloading() {
        // 状态 1 → 4
        db.taskDao().updateStatusByCode(
            newStatus = DownloadWorker.STATUS_PAUSED,
            oldStatus = DownloadWorker.STATUS_DOWNLOADING
        )
    }
    // ---------- 重新排队任务 ----------
    private fun reEnqueueDownload(task: DownloadTask) {
        // start_byte 0 makes the worker download the whole file again, which matches
        // recoverUnfinishedTasks deleting the partial file first.
        val input = workDataOf(
            "id" to task.id,
            "url" to task.url,
            "name" to task.name,
            "local" to task.localPath,
            "logo" to task.logo,
            "start_byte" to 0L   // 从头开始
        )
        val work = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(input)
            .addTag("download_${task.id}")
            .build()
        // The unique name matches the tag. REPLACE cancels any pending or running work under that
        // name, so each task id has at most one worker.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "download_${task.id}",
            ExistingWorkPolicy.REPLACE,
            work
        )
    }

    // ---------- 启动时恢复未完成任务 ----------
    private fun recoverUnfinishedTasks() {
        val dao = instance.db.taskDao()
        // Only id, url, name, localPath and logo of the copy reach the work data, so the status
        // and serialNo set by copy do not reach the worker.
        dao.getUnfinished().forEach { old ->
            // 删除残留的临时文件
            File(old.localPath).delete()
            // 重置任务记录
            dao.resetFailedTask(
                id       = old.id,
                url      = old.url,
                isVip    = old.isVip,
                progress  = 5
            )
            // 重新入队
            reEnqueueDownload(old.copy(status = DownloadWorker.STATUS_WAITING, serialNo = 0))
        }
    }

    /**
     * Only logs the creation and resume of each activity.
     */
    private fun registerActivity() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.d("MyApplication","onActivityCreated: ${activity.javaClass.simpleName}")
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                Log.d("MyApplication","onActivityResumed: ${activity.javaClass.simpleName}")
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * Starts the SDKs that wait for privacy consent: at start when consent was given before, and
     * when it is given (PrivacyPop), so that they work in that same run.
     */
    fun initAfterConsent() {
        // The third argument asks the SDK to check the app signature. registerApp must follow
        // creation before the API is used for sharing or login.
        wxApi = WXAPIFactory.createWXAPI(this, WxAppIds.getWechatAppId(), true)
        wxApi.registerApp(WxAppIds.getWechatAppId())
        PrivacyUtils.INSTANCE.initSdk()
        JVerificationInterface.setDebugMode(false)
        // The callback only logs the init result.
        JVerificationInterface.init(this) { code, result ->
            Log.d("MyApp", "[init] code = $code result = $result consists = ${System.currentTimeMillis()}")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that the coroutines launched below, which read instance.db,
        // can rely on it.
        instance = this
        AppContext.init(this)
        // WeChat and JVerification are set up only after the privacy agreement is accepted and the
        // ProcessUtils.isMainProcess() check passes. Otherwise wxApi stays uninitialized, and reading it throws.
        if (PrivacyUtils.isAgree() && ProcessUtils.isMainProcess()) {
            initAfterConsent()
        }
        // Returning false removes the handler after one call, so idleInit runs once, when the main
        // queue first goes idle.
        Looper.myQueue().addIdleHandler {
            idleInit()
            false
        }

        // 进程退到后台时把下载中的任务标记为暂停
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // ProcessLifecycleOwner reports onStop after the last activity stops. The database
                // write runs on Default so it stays off the main thread.
                applicationScope.launch {
                    db.taskDao().updateStatusByCode(
            newStatus = DownloadWorker.STATUS_PAUSED,
            oldStatus = DownloadWorker.STATUS_DOWNLOADING
        )
                }
            }
        })
        // 取 serial_no 最小的暂停任务重新开始，没有则恢复队列
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            val dao  = instance.db.taskDao()
            dao.getByStatus(DownloadWorker.STATUS_PAUSED)
                .minByOrNull { it.serialNo }
                ?.let { first ->
                    dao.markWaitingById(first.id)
                    SerialDownloadHub.requestStart(first.id)
                } ?: SerialDownloadHub.resumePipeline()
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
            override fun onActivityStarted(activity: Activity) {
                // Only the move from 0 to 1, when the first activity starts, cancels the
                // background download notification.
                foregroundCount++
                if (foregroundCount == 1) {
                    applicationScope.launch {
                        DownloadNotificationHelper.cancel(instance)
                    }
                }
            }
            override fun onActivityResumed(activity: Activity) {
            }
            override fun onActivityPaused(activity: Activity) {
            }
            override fun onActivityStopped(activity: Activity) {
                // When the count falls to 0, backup scanning is stopped, and the currently
                // downloading task, if there is one, is shown in a notification.
                foregroundCount--
                if (foregroundCount == 0) {
                    applicationScope.launch {
                        BackupScanner.cancelAndDisableAuto(activity)          // 关备份
                        val downloading = db.taskDao().getDownloading()
                        if (downloading != null) {                   // 推通知
                            DownloadNotificationHelper.show(instance, downloading, 0L)
                        }
                    }
                }
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })

    }

    /**
     * Property initializers run in the constructor, so this scope exists before onCreate despite
     * being declared last. SupervisorJob keeps one failing launch from cancelling the others.
     */
    private val applicationScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
