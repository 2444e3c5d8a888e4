package com.lb.ykzyonline

import android.os.Looper
import android.widget.TextView
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.UserBiz
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.concurrent.thread

/** Alone in its class: the user has no VIP while the downloads tab offers it. */
@RunWith(RobolectricTestRunner::class)
class VipDownPopTest {

    @Test
    @Config(shadows = [PaidPayment::class], instrumentedPackages = ["payment"])
    fun aDownloadRunningTenSecondsOffersVipAndThirtySecondsLaterOffersItAgainAndBuysIt() {
        val tab = downloadsTab()
        ShadowChoreographer.setPaused(true) // the popups pulse without end: frames come only as the clock moves
        val root = tab.rootView
        val plain = TestApp.server.baseUrl() + "files/res/5.pdf"
        val running = task(5, "素描范画", plain, status = 1).copy(urlVip = "$plain?vip=1", startTime = System.currentTimeMillis() - 11_000)
        thread { TestApp.start().db.taskDao().insert(running) }.join()

        TestApp.waitFor { popupView(root, R.id.tv_desc) != null } // the middle popup, with the VIP plan's price
        assertEquals("0.5元/天", (popupView(root, R.id.tv_desc) as TextView).text)
        popupView(root, R.id.iv_close)!!.performClick() // declined: the VIP page instead
        val page = TestApp.next()
        assertEquals(VipActivity::class.java.name, page.component!!.className)
        assertEquals("中部弹窗VIP-素描范画", page.getStringExtra("gameName"))
        TestApp.waitFor { popupView(root, R.id.tv_desc) == null }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the 30-second popup
        TestApp.waitFor { popupView(root, R.id.tv_desc) != null }
        assertEquals("0.5元/天", (popupView(root, R.id.tv_desc) as TextView).text)
        assertFalse(UserBiz.getInstance().userVipState)
        popupView(root, R.id.cl_pay)!!.performClick()
        TestApp.waitFor { lastToast() == "支付成功" }
        TestApp.waitFor { UserBiz.getInstance().userVipState }
        assertEquals(1, UserBiz.getInstance().userInfoFromMMKV.vip_level)
        requested("files/res/5.pdf?vip=1")
    }
}
