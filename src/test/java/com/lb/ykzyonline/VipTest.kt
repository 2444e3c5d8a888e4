package com.lb.ykzyonline

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.UserBiz
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Purchases the test pays; each buys the VIP plan, so the user is never left SVIP. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val app = TestApp.start()

    /** The VIP page as the archive upload's gate opens it, once its plans are listed. */
    fun vipPage(): VipActivity {
        TestApp.startToMain()
        val page = Robolectric.buildActivity(VipActivity::class.java, Intent(app, VipActivity::class.java).putExtra("gameName", "上传压缩包")).setup().get()
        val plans = page.findViewById<RecyclerView>(R.id.recyclerView)
        TestApp.waitFor { plans.adapter?.itemCount == 3 && plans.childCount > 1 }
        // the plan shown as chosen
        assertEquals("VIP季卡", (0 until plans.childCount).map { plans.getChildAt(it) }.single { it.findViewById<View>(R.id.line).isSelected }
            .findViewById<TextView>(R.id.tv_name).text)
        return page
    }

    @Test
    @Config(shadows = [PaidPayment::class], instrumentedPackages = ["payment"])
    fun aPaidPlanMakesTheUserVipOfItsLevelAndMovesQueuedDownloadsToTheirVipAddresses() {
        TestApp.grantAllFilesAccess(app)
        TestApp.runWorkAtOnce(app)
        val page = vipPage()
        val plain = TestApp.server.baseUrl() + "files/res/5.pdf"
        val queued = task(5, "素描范画", plain, status = 3).copy(urlVip = "$plain?vip=1")
        kotlin.concurrent.thread { app.db.taskDao().insert(queued) }.join()
        page.findViewById<View>(R.id.ll_wechat).performClick()
        page.findViewById<View>(R.id.tv_pay).performClick()
        TestApp.waitFor { page.isFinishing }
        assertEquals("支付成功", lastToast())
        assertTrue(PaidPayment.paid.last() is wechatpay.WechatPayInfo)
        TestApp.waitFor { UserBiz.getInstance().liveVipState.value == true }
        assertEquals(2, UserBiz.getInstance().userInfoFromMMKV.vip_level)
        requested("files/res/5.pdf?vip=1")
        TestApp.waitFor(20_000) { java.io.File(queued.localPath).length() == 98304L }
    }

    @Test
    @Config(shadows = [PaidPayment::class], instrumentedPackages = ["payment"])
    fun theQuotaPopupShowsItsPlanPriceAndBuysIt() {
        val main = TestApp.startToMain().get()
        TestApp.waitFor { true }
        com.lb.ykzyonline.down.DownloadEvent.postShowSVIPDialog(5, "素描范画") // as a download past its quota does
        TestApp.waitFor { popupView(main.window.decorView, R.id.tv_money) != null }
        assertEquals("0.4元/天", (popupView(main.window.decorView, R.id.tv_money) as TextView).text)
        popupView(main.window.decorView, R.id.rl_speed)!!.performClick()
        TestApp.waitFor { lastToast() == "支付成功" }
        TestApp.waitFor { UserBiz.getInstance().userInfoFromMMKV.vip_level == 2 }
    }

    @Test
    @Config(shadows = [PaidPayment::class], instrumentedPackages = ["payment"])
    fun aWebPagePurchasePaysWithTheMethodItAsksFor() {
        TestApp.startToMain().destroy()
        com.lb.ykzyonline.activity.WebViewActivity.start(app, TestApp.server.baseUrl() + "page.html", "页面")
        val web = Robolectric.buildActivity(com.lb.ykzyonline.activity.WebViewActivity::class.java, TestApp.next(app)).setup().get()
        web.goSomePage("0", "{\"vip_type\":2,\"pay_type\":2}")
        TestApp.waitFor { lastToast() == "支付成功" }
        assertTrue(PaidPayment.paid.last() is wechatpay.WechatPayInfo)
    }
}

/** Test only: the user completes the payment, and the server hears of it as from the pay service. */
@Implements(payment.PayStrategy::class)
class PaidPayment {
    companion object { val paid = mutableListOf<payment.PayInfo>() }

    @Implementation
    fun pay(activity: android.app.Activity?, info: payment.PayInfo, callback: paycallback.PayResultCallback) {
        paid += info
        TestApp.server.markPaid(when (info) {
            is alipay.AlipayOrderInfo -> info.orderInfo.substringAfter("out_trade_no=").substringBefore('&')
            else -> (info as wechatpay.WechatPayInfo).prepayId.removePrefix("wx")
        })
        callback.success()
    }
}
