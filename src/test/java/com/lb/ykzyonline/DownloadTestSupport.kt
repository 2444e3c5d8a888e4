package com.lb.ykzyonline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.down.DownloadTask
import kotlin.concurrent.thread

/* What the download and list tests share. */

/** Brings the row at [position] into view and taps it. */
fun RecyclerView.click(position: Int) {
    scrollToPosition(position)
    TestApp.waitFor { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The main screen on its downloads tab, with work run at once and all-files access. */
fun downloadsTab(): View {
    val app = TestApp.start()
    TestApp.grantAllFilesAccess(app)
    TestApp.runWorkAtOnce(app)
    val main = TestApp.startToMain()
    main.get().switchTab(1)
    return com.lb.ykzyonline.entity.MainTab.SCHOOL.fragment.requireView()
}

/** A download of [url] into the download folder, named after [name] and the address's extension. */
fun task(id: Int, name: String, url: String, status: Int = 0, serial: Long = 0, bytes: Long = 0, total: Long = 0) =
    DownloadTask(id, name, 2, url, url, url, com.lb.ykzyonline.util.JinNiuStore.fileInDownload(name + "." + url.substringAfterLast('.'))!!.path,
        status = status, currentBytes = bytes, totalBytes = total, startTime = System.currentTimeMillis(), serialNo = serial)

/** The stored status of task [id], or null once it has left the queue. */
fun status(id: Int): Int? {
    var s: Int? = null
    thread { s = TestApp.start().db.taskDao().getById(id)?.status }.join()
    return s
}

/** The row of the task named [name] in the downloads tab's list. */
fun row(tab: View, name: String): View {
    val rows = tab.findViewById<RecyclerView>(R.id.recycler)
    var found: View? = null
    TestApp.waitFor {
        found = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvName).text == name }
        found != null
    }
    return found!!
}

/** Waits until the stand-in server was asked for [request] ("files/..." with or without its Range). */
fun requested(request: String) =
    TestApp.waitFor(20_000) { TestApp.server.fileRequests.any { it == request || it.substringBefore(' ') == request } }

/** The view [id] in the last popup showing over [root], or null. */
fun popupView(root: View, id: Int): View? {
    fun shown(v: View): List<com.lxj.xpopup.core.BasePopupView> =
        if (v is com.lxj.xpopup.core.BasePopupView) listOfNotNull(v.takeIf { it.isShow })
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()
    return shown(root).lastOrNull()?.findViewById(id)
}

/** The text of the last toast (the app's toasts have their own view). */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The resource detail of the home ranking's row [position], opened as a user does. */
fun openDetail(position: Int): com.lb.ykzyonline.activity.DownLinkDealActivity {
    val app = TestApp.start()
    TestApp.grantAllFilesAccess(app)
    TestApp.runWorkAtOnce(app)
    TestApp.startToMain().also { main ->
        val rank = com.lb.ykzyonline.entity.MainTab.HOME.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        TestApp.waitFor { rank.adapter?.itemCount == 5 }
        rank.click(position)
        main.destroy()
    }
    return org.robolectric.Robolectric.buildActivity(com.lb.ykzyonline.activity.DownLinkDealActivity::class.java, TestApp.next()).setup().get()
}
