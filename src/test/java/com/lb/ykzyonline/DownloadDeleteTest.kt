package com.lb.ykzyonline

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.concurrent.thread

/** Deleting a download that never ends; alone in its JVM, as its abandoned worker may outlive the test. */
@RunWith(RobolectricTestRunner::class)
class DownloadDeleteTest {
    private val app get() = TestApp.start()
    private val dao get() = app.db.taskDao()

    /** The main screen on its downloads tab, with work run at once and all-files access. */
    private fun downloadsTab(): android.view.View {
        TestApp.grantAllFilesAccess(app)
        TestApp.runWorkAtOnce(app)
        val main = TestApp.startToMain()
        main.get().switchTab(1)
        return com.lb.ykzyonline.entity.MainTab.SCHOOL.fragment.requireView()
    }

    private fun task(id: Int, name: String, url: String, status: Int = 0, serial: Long = 0, bytes: Long = 0, total: Long = 0) =
        DownloadTask(id, name, 2, url, url, url, com.lb.ykzyonline.util.JinNiuStore.fileInDownload(name + "." + url.substringAfterLast('.'))!!.path,
            status = status, currentBytes = bytes, totalBytes = total, startTime = System.currentTimeMillis(), serialNo = serial)

    private fun status(id: Int): Int? { var s: Int? = null; thread { s = dao.getById(id)?.status }.join(); return s }

    /** The row of the task named [name] in the downloads tab's list. */
    private fun row(tab: android.view.View, name: String): android.view.View {
        val rows = tab.findViewById<RecyclerView>(R.id.recycler)
        var found: android.view.View? = null
        TestApp.waitFor {
            found = (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvName).text == name }
            found != null
        }
        return found!!
    }

    private fun requested(request: String) =
        TestApp.waitFor(20_000) { TestApp.server.fileRequests.any { it == request || it.substringBefore(' ') == request } }

    @Test
    fun tasksRunOneAtATimeAndDeletingTheRunningOneFromTheTabLetsTheNextRun() {
        val tab = downloadsTab()
        val stalled = java.net.ServerSocket(0) // answers nothing: its download never ends
        val held = java.util.concurrent.CopyOnWriteArrayList<java.net.Socket>()
        thread(isDaemon = true) { runCatching { while (true) held.add(stalled.accept()) } }
        val pdf = TestApp.server.baseUrl() + "files/res/5.pdf"
        thread {
            dao.insert(task(31, "卡住的下载", "http://127.0.0.1:${stalled.localPort}/x.apk", serial = 1))
            dao.insert(task(5, "素描范画", pdf, serial = 2))
        }.join()
        SerialDownloadHub.requestStart(31)
        TestApp.waitFor { held.isNotEmpty() }
        SerialDownloadHub.requestStart(5)
        TestApp.waitFor { row(tab, "素描范画").findViewById<TextView>(R.id.tvInfo).text == "等待" }
        assertEquals(0, status(5))

        row(tab, "卡住的下载").performLongClick()
        TestApp.waitFor { tab.rootView.findViewById<android.view.View>(R.id.btnConfirm) != null }
        tab.rootView.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        TestApp.waitFor { status(5) == null } // done and out of the queue
        assertEquals(98304L, File(task(5, "素描范画", pdf).localPath).length())
        held.forEach { it.close() } // the abandoned worker ends now, not in a later test
        stalled.close()
    }
}
