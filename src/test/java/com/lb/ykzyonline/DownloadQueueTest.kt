/*
 * Checks the download queue and its UI under Robolectric. Tasks are stored through the task DAO on
 * a background thread and started with SerialDownloadHub.requestStart. A task leaves the queue,
 * and getById returns null, once its download is done. Further tests cover a paused task resumed
 * with an HTTP Range request, an APK that opens the install prompt or asks for the install right,
 * a zip that is extracted, and the inflation of DownPop and TaskTwoAdapter rows.
 */
package com.lb.ykzyonline

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lb.data.HistoryBean
import com.lb.ykzyonline.adapter.TaskTwoAdapter
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DownloadQueueTest {

    @Test
    fun aQueuedTaskIsDownloadedByTheWorkerAndLeavesTheQueue() {
        val app = TestApp.start()
        // With SynchronousExecutor the worker runs on the thread that enqueues it, so the download
        // runs without a separate executor.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val dao = app.db.taskDao()
        val url = TestApp.server.baseUrl() + "files/res/5.pdf"
        val target = File(app.cacheDir, "素描范画")
        thread { dao.insert(DownloadTask(5, "素描范画", 2, url, url, url, target.path)) }.join()

        SerialDownloadHub.requestStart(5)

        // The row starts as a non-null placeholder, so the loop only ends when a real read returns
        // null.
        var row: DownloadTask? = DownloadTask(0, "", 0, "", "", "", "")
        TestApp.waitFor(20_000) {
            thread { row = dao.getById(5) }.join()
            row == null
        }
        // 98304 bytes is the served file's full length, and its text starts with the task name.
        assertEquals(98304L, target.length())
        assertTrue(target.readText().startsWith("素描范画"))
        assertNull(row)
    }

    @Test
    fun aPopupAndAListAdapterInflateTheirLayouts() {
        TestApp.start()
        // A stored user with vip_count is saved first, so DownPop has a user to read.
        UserBiz.getInstance().saveUserInfo("{\"id\":1,\"token\":\"t\",\"vip_count\":1}")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bean = HistoryBean("", "2026-12-01", 1, 1, "", "星际矿工", "0.25MB", "", "", "r1", "apk", 0, "", "")
        val pop = XPopup.Builder(activity).asCustom(DownPop(activity, true, bean, object : DownPop.OnConfirmListener {
            override fun onOpen(id: Int) {}
            override fun onDown(id: Int) {}
            override fun onCollect(id: Int) {}
            override fun onShare(id: Int) {}
            override fun onDelete(id: Int) {}
        })).show()
        TestApp.waitFor { true }
        assertTrue(pop.isShow)
        assertEquals("星际矿工", pop.findViewById<TextView>(R.id.tv_name)!!.text.toString())

        val adapter = TaskTwoAdapter({ _, _ -> }, { _, _ -> }, { _, _ -> })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // The list gets a 1000 by 2000 size in the content view, so it lays out and binds its row.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1000, 2000) })
        // Status 1 with 40 of 100 bytes is a running task partway through.
        adapter.submitList(listOf(DownloadTask(7, "魔力加速器", 1, "u", "u", "u", "/p", status = 1, totalBytes = 100, currentBytes = 40)))
        TestApp.waitFor { list.childCount == 1 }
        assertEquals("魔力加速器", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
    }

    /**
     * These getters call TestApp.start on each access, as the other test helpers do.
     */
    private val app get() = TestApp.start()
    private val dao get() = app.db.taskDao()

    @Test
    fun aPausedTaskShowsItsBytesAndResumesFromThemWithARangeRequest() {
        val tab = downloadsTab()
        val url = TestApp.server.baseUrl() + "files/res/5.pdf"
        val full = java.net.URL(url).readBytes()
        // Status 4 is the paused state; 40000 of the full size is stored as done, and the file
        // holds exactly those first 40000 bytes.
        val paused = task(5, "素描范画", url, status = 4, bytes = 40000, total = full.size.toLong())
        File(paused.localPath).writeBytes(full.copyOf(40000))
        thread { dao.insert(paused) }.join()

        val info = row(tab, "素描范画").findViewById<TextView>(R.id.tvInfo)
        // 40000 / 1048576 is about 0.038, shown as 0.04 MB, and the total of 98304 bytes is
        // 0.09375, shown as 0.09 MB.
        TestApp.waitFor { info.text == "已暂停   0.04 MB / 0.09 MB" }
        row(tab, "素描范画").findViewById<android.view.View>(R.id.btnToggle).performClick()
        // Resuming asks only for the bytes from offset 40000 on, and the request is recorded with
        // its Range.
        requested("files/res/5.pdf bytes=40000-")
        TestApp.waitFor { status(5) == null }
        // The resumed file equals the server's bytes in full, so the appended part lines up with
        // the kept prefix.
        assertTrue(full.contentEquals(File(paused.localPath).readBytes()))
    }

    @Test
    fun afterDownloadingAnApkOpensTheInstallPromptAndAnArchiveIsExtracted() {
        downloadsTab()
        val apk = task(1, "星际矿工", TestApp.server.baseUrl() + "files/res/1.apk", serial = 1)
        val zip = task(3, "高考真题合集", TestApp.server.baseUrl() + "files/res/3.zip", serial = 2)
        val pm = org.robolectric.Shadows.shadowOf(app.packageManager)
        pm.setCanRequestPackageInstalls(true)
        // The archive info lets the downloaded APK be parsed as the package com.example.miner.
        pm.setPackageArchiveInfo(apk.localPath, android.content.pm.PackageInfo().apply { packageName = "com.example.miner" })
        thread { dao.insert(apk) }.join()
        SerialDownloadHub.requestStart(1)
        var install: android.content.Intent? = null
        // Started activities are read until one has the APK MIME type, which is the install
        // prompt.
        TestApp.waitFor(20_000) { install = org.robolectric.Shadows.shadowOf(app).nextStartedActivity; install?.type == "application/vnd.android.package-archive" }

        thread { dao.insert(zip) }.join()
        SerialDownloadHub.requestStart(3)
        // The zip is extracted into a folder named after the task, beside the downloaded files.
        val extracted = File(File(apk.localPath).parentFile, "高考真题合集")
        TestApp.waitFor(20_000) { extracted.list()?.isNotEmpty() == true }
    }

    @Test
    fun anApkDownloadedWithoutTheRightToInstallAsksForItAndIsKept() {
        downloadsTab()
        val apk = task(1, "星际矿工", TestApp.server.baseUrl() + "files/res/1.apk", serial = 1)
        // setCanRequestPackageInstalls is not called here, so the app lacks the right to install.
        org.robolectric.Shadows.shadowOf(app.packageManager)
            .setPackageArchiveInfo(apk.localPath, android.content.pm.PackageInfo().apply { packageName = "com.example.miner" })
        thread { dao.insert(apk) }.join()
        SerialDownloadHub.requestStart(1)
        var next: android.content.Intent? = null
        // Without the right, the app opens the settings screen for unknown app sources instead of
        // the installer.
        TestApp.waitFor(20_000) { next = org.robolectric.Shadows.shadowOf(app).nextStartedActivity; next?.action == android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES }
        TestApp.waitFor { org.robolectric.Shadows.shadowOf(app).shownToasts.any { it.view?.findViewById<TextView>(android.R.id.message)?.text == "请授予安装未知应用权限" } }
        // The APK is kept, so it can still be installed once the right is granted.
        assertTrue(File(apk.localPath).exists())
    }
}
