package com.lb.ykzyonline

import android.view.View
import android.widget.TextView
import com.lb.ykzyonline.biz.UserBiz
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Alone in its class: the user has bought nothing on this server. */
@RunWith(RobolectricTestRunner::class)
class VipPageTest {
    private val app = TestApp.start()
    private fun vipPage() = VipTest().vipPage()

    @Test
    fun unpaidTheUserStaysWithoutVipTheAgreementOpensAndLeavingAsksOnce() {
        val page = vipPage()
        TestApp.waitFor { page.findViewById<TextView>(R.id.tv_vip_content).text.startsWith("会员服务协议") }
        page.findViewById<View>(R.id.id_vip_tv_txt).performClick()
        assertTrue(TestApp.next(app).getStringExtra("url")!!.startsWith(TestApp.server.baseUrl() + "aliXY/ns_vip_service.html"))

        page.findViewById<View>(R.id.tv_pay).performClick() // the billing stand-in: never paid
        var ticks = 0
        TestApp.waitFor { ++ticks > 25 }
        assertFalse(UserBiz.getInstance().userVipState)
        assertEquals("您还不是VIP会员", page.findViewById<TextView>(R.id.tv_vip_state).text)

        page.onBackPressed()
        TestApp.waitFor { popupView(page.window.decorView, R.id.img_close) != null } // the retention popup
        popupView(page.window.decorView, R.id.img_close)!!.performClick()
        assertTrue(page.isFinishing)
        val again = vipPage()
        again.onBackPressed() // once a day: now it just leaves
        assertTrue(again.isFinishing)
        assertEquals(null, popupView(again.window.decorView, R.id.img_close))
    }

}
