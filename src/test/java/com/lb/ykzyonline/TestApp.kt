package com.lb.ykzyonline

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lb.provider.ServerDomain
import com.lb.standin.StandInServer
import com.lb.ykzyonline.down.SerialDownloadHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in server for the tests, and the steps Android takes at process start. */
object TestApp {
    val server: StandInServer by lazy {
        StandInServer.start().also { System.setProperty(ServerDomain.BASE_URL_SETTING, it.baseUrl()) }
    }

    /** Points the app at the stand-in server and runs the libraries' start-up providers as Android would. */
    fun start(): MyApplication {
        server
        val app = RuntimeEnvironment.getApplication() as MyApplication
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, app.packageName + ".androidx-startup")
        com.blankj.utilcode.util.Utils.init(app) // what utilcode's start-up provider (UtilsFileProvider) does
        if (settled !== app) {
            // onCreate restores the downloads in the background, and resumePipeline re-enqueues a downloading task,
            // which cancels its running worker. On a device this ends long before a user can queue a download.
            waitFor { ProcessLifecycleOwner.get().lifecycleScope.coroutineContext.job.children.none() }
            val hub = SerialDownloadHub::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(null) as CoroutineScope
            waitFor { hub.coroutineContext.job.children.none() }
            settled = app
        }
        return app
    }

    /** The app whose start-up restore of downloads has ended. */
    private var settled: MyApplication? = null

    /** Starts the app as on a second start (consent given) up to its main screen. */
    private var lastMain: org.robolectric.android.controller.ActivityController<com.lb.ykzyonline.activity.MainActivity>? = null

    fun startToMain(): org.robolectric.android.controller.ActivityController<com.lb.ykzyonline.activity.MainActivity> {
        // the main screen keeps observers on process-wide data: one left by an earlier test goes first
        lastMain?.takeIf { !it.get().isDestroyed }?.destroy()
        val app = start()
        com.lb.util.PrivacyUtils.INSTANCE.savePrivacy(true)
        Robolectric.buildActivity(com.lb.ykzyonline.activity.FiringActivity::class.java).setup()
        return Robolectric.buildActivity(com.lb.ykzyonline.activity.MainActivity::class.java, next(app)).setup().also { lastMain = it }
    }

    /** The next activity the app started (intents without a component, such as a share, are skipped). */
    fun next(app: android.app.Application = start()): android.content.Intent {
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(app).nextStartedActivity; next?.component != null }
        return next!!
    }

    /** The user allows all-files access (downloads go to the public Download folder). */
    fun grantAllFilesAccess(app: android.app.Application) {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        // as on a device, the public folders lie in the external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
            .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        // FileProvider keeps the roots it read once per process; this test's folders are new
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
    }

    /** WorkManager as the tests run it: work starts as soon as it is enqueued. */
    fun runWorkAtOnce(app: android.app.Application) = androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app,
        androidx.work.Configuration.Builder().setExecutor(androidx.work.testing.SynchronousExecutor()).build())

    /** Runs the main looper until [done] holds (background work posts its results there). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
