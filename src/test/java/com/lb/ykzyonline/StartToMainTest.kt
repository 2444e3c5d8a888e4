/*
 * Follows a first start from FiringActivity: privacy consent, then sign-in, then MainActivity with
 * its four tabs. Each tab's content is read from its fragment's view once the server's data has
 * arrived.
 */
package com.lb.ykzyonline

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.entity.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartToMainTest {

    @Test
    fun firstStartAsksForConsentThenSignsInAndShowsTheFourTabsWithServerData() {
        val app = TestApp.start()
        val firing = Robolectric.buildActivity(FiringActivity::class.java).setup().get()
        val agree = firing.window.decorView.findViewById<View>(R.id.tv_confirm)
        // The consent dialog's confirm button is looked up in the window.
        assertNotNull("privacy consent is asked on first start", agree)

        agree.performClick()
        var next: Intent? = null
        // Reads started intents until the next screen is launched.
        TestApp.waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The online config from the server and the stored signed-in user must both be in place.
        assertEquals(1, OnlineBiz.getInstance().onlineConfig.is_show_main)
        val user = UserBiz.getInstance().userInfoFromMMKV
        assertTrue(user.id > 0)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<CommonTabLayout>(R.id.bottom_bar)
        assertEquals(listOf("资源", "下载", "上传", "我的"), (0 until 4).map { tabs.getTitleView(it).text.toString() })

        // Returns null until the tab's fragment has a view.
        fun <T : View> tab(tab: MainTab, id: Int): T? = tab.fragment.view?.findViewById(id)
        // resources: the rank list
        TestApp.waitFor { tab<RecyclerView>(MainTab.HOME, R.id.recycler_view)?.adapter?.itemCount == 5 }
        // downloads and uploads: a new user has no history and no files yet
        main.switchTab(1)
        // Tab index 1 is backed by MainTab.SCHOOL, and its empty-history view shows for a new
        // user.
        TestApp.waitFor { tab<View>(MainTab.SCHOOL, R.id.cl_his_null)?.visibility == View.VISIBLE }
        main.switchTab(2)
        TestApp.waitFor { tab<View>(MainTab.UPLOAD, R.id.cl_his_null)?.visibility == View.VISIBLE }
        // mine: the signed-in user
        main.switchTab(3)
        // The name row must include the stored user's id.
        TestApp.waitFor { tab<TextView>(MainTab.MINE, R.id.id_mine_name)?.text?.contains("ID:${user.id}") == true }
    }
}
