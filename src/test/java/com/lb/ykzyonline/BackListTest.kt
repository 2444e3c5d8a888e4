package com.lb.ykzyonline

import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.activity.BackListActivity
import com.lb.ykzyonline.backup.UploadRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Alone in its class: the user starts with no backups on a new server. */
@RunWith(RobolectricTestRunner::class)
class BackListTest {

    @Test
    fun theBackupListStartsEmptyThenPagesTwentyAtATime() {
        val app = TestApp.start()
        TestApp.startToMain()
        fun open() = Robolectric.buildActivity(BackListActivity::class.java).setup().get().also { TestApp.waitFor { true } }
        fun BackListActivity.more() = onLoadMore(findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout))
        val empty = open()
        empty.more()
        var ticks = 0
        TestApp.waitFor { ++ticks > 25 } // both empty pages answered: nothing listed, no more to load
        assertEquals(null, empty.findViewById<RecyclerView>(R.id.rv_list).adapter)

        repeat(25) { i -> // backed-up pictures, as the backup's upload sends them
            val file = app.cacheDir.resolve("p$i.jpg").apply { writeBytes(ByteArray(16)) }
            runBlocking { UploadRepository.upload(app.contentResolver, android.net.Uri.fromFile(file), "image/jpeg", "1", "2") { _, _ -> } }
        }
        val list = open()
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        TestApp.waitFor { rows.adapter?.itemCount == 20 }
        list.more()
        TestApp.waitFor { rows.adapter?.itemCount == 25 }
    }
}
