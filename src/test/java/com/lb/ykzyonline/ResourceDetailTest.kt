/*
 * Opens resource details from the home list and checks what each download choice does: a free
 * download, a picked subset of a folder, and the VIP-speed path for a user without and then with
 * VIP. Each path ends by expecting MainActivity to come back on the downloads tab, then checks
 * which file addresses the server was asked for.
 */
package com.lb.ykzyonline

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.entity.MainTab
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceDetailTest {

    /** Opens, from the home tab's list, the detail of the resource at [position]. */


    /** The app is sent back to its main screen, on the downloads tab. */
    private fun backToTheDownloadsTab() {
        val main = TestApp.next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // CLEAR_TOP brings the existing main screen forward, and ISSHOWTWO must be set in MMKV
        // alongside it.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(MMKV.defaultMMKV().decodeBool("ISSHOWTWO"))
    }

    @Test
    fun theDetailShowsTheResourceAndItsRecommendationsAndAFreeDownloadQueuesItsAddress() {
        val detail = openDetail(1)
        assertEquals("像素农场", detail.findViewById<TextView>(R.id.tv_name).text.toString())
        val recommended = detail.findViewById<RecyclerView>(R.id.rv_recommend)
        TestApp.waitFor { (recommended.adapter?.itemCount ?: 0) > 0 }
        // Tapping a recommendation opens another detail carrying its HistoryBean, and this detail
        // closes.
        recommended.click(0)
        val other = TestApp.next()
        assertNotNull((other.getSerializableExtra("historyBean") as HistoryBean).name)
        assertTrue(detail.isFinishing)

        // A fresh detail is built from the same intent, since the first one is finishing.
        val again = Robolectric.buildActivity(DownLinkDealActivity::class.java, detail.intent).setup().get()
        again.findViewById<View>(R.id.line_down).performClick()
        backToTheDownloadsTab()
        requested("files/res/2.apk")
    }

    @Test
    fun aFoldersFilesArePickedAndOnlyThePickedOnesQueued() {
        val detail = openDetail(3) // 美术素材包, a folder of two files
        detail.findViewById<View>(R.id.cl_info).performClick()
        val files = detail.findViewById<RecyclerView>(R.id.rv_list)
        TestApp.waitFor { files.adapter?.itemCount == 2 }
        // Picks only the file at index 1, the zip. The pdf stays unpicked, so it must never be
        // requested.
        files.click(1)
        detail.findViewById<View>(R.id.line_down).performClick()
        backToTheDownloadsTab()
        requested("files/res/6.zip")
        assertFalse(TestApp.server.fileRequests.any { it.startsWith("files/res/5.pdf") })
    }

    @Test
    fun vipSpeedDownloadOffersVipToOthersAndQueuesTheVipAddressForAVipUser() {
        val detail = openDetail(1)
        // Counts file requests before the tap. Without VIP the payment popup opens instead, and
        // the count must not change.
        val requests = TestApp.server.fileRequests.size
        detail.findViewById<View>(R.id.rl_speed).performClick()
        TestApp.waitFor { detail.window.decorView.findViewById<View>(R.id.ll_alipay) != null }
        assertEquals(requests, TestApp.server.fileRequests.size)

        val user = MMKV.defaultMMKV().decodeString("USER_INFO")!!
        // Rewrites vip_level in the stored user JSON to 1 (for example "vip_level":0 becomes
        // "vip_level":1), so the second tap is made as a VIP user.
        MMKV.defaultMMKV().encode("USER_INFO", user.replace(Regex("\"vip_level\":\\d+"), "\"vip_level\":1"))
        detail.findViewById<View>(R.id.rl_speed).performClick()
        backToTheDownloadsTab()
        requested("files/res/2.apk?vip=1")
    }
}
