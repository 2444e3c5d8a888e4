package unnamed

/** The order api/v1/buy_vip creates, with what each pay module needs to start paying. */
data class BuyOrderResult(
    val orderId: String,
    val orderInfo: String = "",
    val wxPayParams: WxPayParams = WxPayParams()
) {
    data class WxPayParams(
        val sign: String = "",
        val timeStamp: String = "",
        val nonceStr: String = "",
        val packageValue: String = "",
        val appId: String = "",
        val partnerId: String = "",
        val prepayId: String = ""
    )
}
