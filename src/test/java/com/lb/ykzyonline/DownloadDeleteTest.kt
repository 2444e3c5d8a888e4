package com.lb.ykzyonline

import android.widget.TextView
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
    private val dao get() = TestApp.start().db.taskDao()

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
