/*
 * Checks the downloads tab's history. Finished downloads are reported through UploadEvent, and
 * each item's popup then opens the file in a registered PDF viewer, downloads it again, or deletes
 * it. awaitHistory reads the item names from the CloudFragment's MainViewModel.historyBean and now
 * and then taps the history button to request the list again. popup scrolls to an item, taps it,
 * and taps an action in the popup that appears.
 */
package com.lb.ykzyonline

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The downloads tab's history; alone in its JVM, as the sticky download event of another test would report into it. */
@RunWith(RobolectricTestRunner::class)
class DownloadHistoryTest {
    /**
     * Every access calls TestApp.start.
     */
    private val app get() = TestApp.start()

    /** Waits until the downloads tab's history (asked for again now and then) shows [done]. */
    private fun awaitHistory(tab: android.view.View, done: (List<String>) -> Boolean) {
        val cloud = com.lb.ykzyonline.entity.MainTab.SCHOOL.fragment as com.lb.ykzyonline.fragment.CloudFragment
        var polls = 0
        TestApp.waitFor(20_000) {
            // Polls 0, 25, 50 and so on tap tv_his again, so a list that was loaded before the
            // server had the record still gets refreshed.
            if (polls++ % 25 == 0) tab.findViewById<android.view.View>(R.id.tv_his).performClick()
            // A null view model or a null history counts as an empty list.
            done((cloud.vm as com.lb.ykzyonline.viewmodel.MainViewModel?)?.historyBean?.value.orEmpty().map { it.name })
        }
    }

    @Test
    fun theHistoryListsTheDownloadsAndAnItemsPopupOpensItInAViewerDownloadsItAgainOrDeletesIt() {
        val tab = downloadsTab()
        val history = tab.findViewById<RecyclerView>(R.id.rv_his)
        // what a finished download reports (MainActivity sends it on as save_down_info)
        for ((id, name) in listOf(2 to "像素农场", 5 to "素描范画")) {
            // Ids 2 and 5 are reported one at a time, each waited for, before the next.
            com.lb.ykzyonline.down.UploadEvent.postUpload(id, "", 1)
            awaitHistory(tab) { name in it }
        }
        // fileInDownload can return null, and the !! fails the test then; the file gets some
        // content so the open action has something to show.
        val pdf = com.lb.ykzyonline.util.JinNiuStore.fileInDownload("素描范画.pdf")!!.apply { writeText("素描") }
        val viewer = android.content.ComponentName("com.example.reader", "com.example.reader.Open")
        org.robolectric.Shadows.shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(viewer)
            // A viewer for application/pdf is registered with the default category, so the
            // implicit VIEW intent resolves.
            addIntentFilterForActivity(viewer, android.content.IntentFilter(android.content.Intent.ACTION_VIEW, "application/pdf")
                .apply { addCategory(android.content.Intent.CATEGORY_DEFAULT) })
        }
        val cloud = com.lb.ykzyonline.entity.MainTab.SCHOOL.fragment as com.lb.ykzyonline.fragment.CloudFragment
        fun popup(name: String, action: Int) {
            // The position is looked up again on each call, as deleting and re-downloading can
            // reorder the history.
            val position = (cloud.vm as com.lb.ykzyonline.viewmodel.MainViewModel).historyBean.value!!.indexOfFirst { it.name == name }
            history.scrollToPosition(position)
            TestApp.waitFor { history.findViewHolderForAdapterPosition(position) != null }
            history.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            TestApp.waitFor { popupView(tab.rootView, action) != null }
            popupView(tab.rootView, action)!!.performClick()
        }

        popup("素描范画", R.id.tv_open)
        var open: android.content.Intent? = null
        // Started activities are read until a VIEW intent comes, skipping others started on the
        // way.
        TestApp.waitFor { open = org.robolectric.Shadows.shadowOf(app).nextStartedActivity; open?.action == android.content.Intent.ACTION_VIEW }
        assertEquals("application/pdf", open!!.type)
        assertEquals(pdf.name, open.data!!.lastPathSegment)

        pdf.delete()
        // The download action is allowed to proceed past the install-permission check.
        org.robolectric.Shadows.shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        popup("素描范画", R.id.tv_down) // its record goes; the new download records it again
        // 98304 bytes is the full size the server gives for 5.pdf, so the file has been downloaded
        // again.
        TestApp.waitFor(20_000) { pdf.length() == 98304L }
        awaitHistory(tab) { it.containsAll(listOf("素描范画", "像素农场")) }

        popup("像素农场", R.id.tv_del)
        awaitHistory(tab) { "像素农场" !in it }
    }
}
