/*
 * Opens the VIP-speed popup from a resource detail. It checks the popup's countdown and price,
 * that back stops both the animation and the countdown, and that paying through the shadowed
 * payment gives a success toast and a VIP state.
 */
package com.lb.ykzyonline

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Alone in its class: the user has no VIP when the popup is offered. */
@RunWith(RobolectricTestRunner::class)
class SpeedPopupTest {

    @Test
    @Config(shadows = [PaidPayment::class], instrumentedPackages = ["payment"])
    fun theSpeedPopupCountsDownShowsItsPriceAndBuysItsPlan() {
        val detail = openDetail(1)
        detail.findViewById<View>(R.id.rl_speed).performClick()
        fun shown(id: Int) = popupView(detail.window.decorView, id)
        TestApp.waitFor { shown(R.id.tvsecond) != null }
        val seconds = shown(R.id.tvsecond) as android.widget.TextView
        val before = seconds.text.toString()
        // After two seconds on the main looper's clock, the minutes read 04 and the seconds have
        // changed.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals("04", (shown(R.id.tvminute) as android.widget.TextView).text)
        assertTrue(seconds.text.toString() != before)
        assertEquals("0.5元/天", (shown(R.id.tv_money) as android.widget.TextView).text)

        // back closes it: its animation and countdown stop; a tap offers it again
        val animation = shown(R.id.iv_animation)!!.tag as android.animation.ObjectAnimator
        detail.onBackPressedDispatcher.onBackPressed()
        assertTrue(!animation.isRunning)
        val stopped = seconds.text.toString()
        // A further second changes nothing, so the countdown has stopped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(stopped, seconds.text.toString())
        detail.findViewById<View>(R.id.rl_speed).performClick()
        TestApp.waitFor { shown(R.id.cl_pay) != null }
        shown(R.id.cl_pay)!!.performClick()
        TestApp.waitFor { lastToast() == "支付成功" }
        // After payment, UserBiz must report the user as VIP.
        TestApp.waitFor { com.lb.ykzyonline.biz.UserBiz.getInstance().userVipState }
    }
}
