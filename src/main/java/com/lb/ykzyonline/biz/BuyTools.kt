/*
 * Holds purchase settings on one object that is set up through chained setters, and turns a server
 * order result into a WeChat or Alipay payment. wxPay and aliPay each copy the pay fields from the
 * BuyOrderResult into a pay-info object. They send it through PayRequest with the stored activity
 * and pass cancel, failure and success on to an IBuyCallback. The instance returned by get() is
 * shared, so any field set for one purchase stays until it is set again.
 */
package com.lb.ykzyonline.biz

import android.app.Activity
import alipay.AlipayOrderInfo
import alipay.AlipayStrategy
import paycallback.PayResultCallback
import payment.PayRequest
import unnamed.BuyOrderResult
import wechatpay.WechatPayInfo
import wechatpay.WechatPayStrategy

class BuyTools {
    /**
     * Nullable and passed to PayRequest as is, so set it with context() before calling wxPay or
     * aliPay.
     */
    var context: Activity? = null
    var pageType = 0 //支付来源类型
    var mealCode = "" //套餐编号

    var subValue = 0 //订阅金额

    var deviceType = 1 //0：其他， 1：老人手机， 2：平板电视
    var appPay = 1 //1H5支付，2：app支付， 3 渠道支付
    var payType = 1 //1weixin，2：alipay
    var vipLevel = -1 //vip 等级
    /**
     * Only bod.orderInfo is copied, so the order string must already hold everything Alipay needs.
     */
    fun aliPay(bod: BuyOrderResult, callback: IBuyCallback<BuyOrderResult>) {
        val aliPay = AlipayOrderInfo()
        aliPay.setOrderInfo(bod.orderInfo)
        val builder = PayRequest.builder().payInfo(aliPay).activity(context).strategy(AlipayStrategy())
        builder.callback(object : PayResultCallback {
            override fun cancel() {
                callback.cancel()
            }

            // The numeric code is dropped and only msg reaches the caller.
            override fun failed(code: Int, msg: String) {
                callback.failed(msg)
            }

            override fun success() {
                // appPay is read when success fires, not when pay() starts, so changing it in
                // between changes what the caller receives.
                callback.success(appPay, bod)
            }
        }).pay()
    }

    /**
     * Every setter returns this, so calls can be chained on the shared instance.
     */
    fun appPay(appPay: Int): BuyTools {
        this.appPay = appPay
        return this
    }

    fun context(context: Activity): BuyTools {
        this.context = context
        return this
    }

    fun deviceType(deviceType: Int): BuyTools {
        this.deviceType = deviceType
        return this
    }

    fun mealCode(mealCode: String): BuyTools {
        this.mealCode = mealCode
        return this
    }

    /**
     * A null bod does nothing, and a payType other than 1 or 2 is ignored without any callback
     * being made.
     */
    private fun nativePay(bod: BuyOrderResult?, callback: IBuyCallback<BuyOrderResult>) {
        if (bod != null) {
            if (payType == 1) {
                wxPay(bod, callback)
            } else if (payType == 2) {
                aliPay(bod, callback)
            }
        }
    }

    fun pageType(pageType: Int): BuyTools {
        this.pageType = pageType
        return this
    }

    fun payType(payType: Int): BuyTools {
        this.payType = payType
        return this
    }

    fun subValue(subValue: Int): BuyTools {
        this.subValue = subValue
        return this
    }

    fun vipLevel(vipLevel: Int): BuyTools {
        this.vipLevel = vipLevel
        return this
    }

    /**
     * Seven fields are copied one by one from bod.wxPayParams, so none of them may be missing for
     * the WeChat request.
     */
    fun wxPay(bod: BuyOrderResult, callback: IBuyCallback<BuyOrderResult>) {

        val pay = WechatPayInfo()
        pay.setSign(bod.wxPayParams.sign)
        pay.setTimeStamp(bod.wxPayParams.timeStamp)
        pay.setNonceStr(bod.wxPayParams.nonceStr)
        pay.setPackageValue(bod.wxPayParams.packageValue)
        pay.setAppId(bod.wxPayParams.appId)
        pay.setPartnerId(bod.wxPayParams.partnerId)
        pay.setPrepayId(bod.wxPayParams.prepayId)

        // Unlike aliPay, which creates a new AlipayStrategy on each call, this uses the strategy
        // from WechatPayStrategy.getInstance().
        val builder = PayRequest.builder().payInfo(pay).strategy(WechatPayStrategy.getInstance()).activity(context)

        builder.callback(object : PayResultCallback {
            override fun cancel() {
                callback.cancel()
            }

            override fun failed(code: Int, msg: String) {
                callback.failed(msg)
            }

            override fun success() {
                callback.success(appPay, bod)
            }
        }).pay()
    }

    companion object {
        /**
         * Created eagerly with the companion, so every caller of get() shares its fields.
         */
        private val instance = BuyTools()

        fun get(): BuyTools {
            return instance
        }
    }

    interface IBuyCallback<T> {
        fun cancel()
        fun failed(msg: String)
        fun success(appPay: Int, orderData: T)
    }
}
