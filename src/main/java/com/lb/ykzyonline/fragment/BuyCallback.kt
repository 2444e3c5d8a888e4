/*
 * Handles the outcome of a purchase started from a CloudFragment. Success asks the fragment's view
 * model to look up the order. Cancel and failure both clear the fragment's secondPayShown flag.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.ToastUtils2
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.BuyTools
import unnamed.BuyOrderResult

/** 购买回调 */
class BuyCallback(
    private val fragment: CloudFragment,
    private val orderResult: BuyOrderResult
) : BuyTools.IBuyCallback<BuyOrderResult> {
    /**
     * The order id comes from the orderResult passed in at construction, not from prepayInfo. If
     * vm is null, nothing happens.
     */
    override fun success(type: Int, prepayInfo: BuyOrderResult) {
        fragment.vm?.findOrder(orderResult.orderId)
    }
    override fun cancel() {
        // Cancel opens VipActivity before it records statistics and shows the toast.
        VipActivity.start(fragment.requireContext(), fragment.gameName)
        fragment.vm?.saveStatistics(
            "CloudFragment",
            "支付取消",
            "来源-${fragment.eventContent}",
            fragment.gameName.toString()
        )
        fragment.secondPayShown = false
        ToastUtils2.show("支付取消")
    }
    override fun failed(msg: String) {
        fragment.secondPayShown = false
    }
}
