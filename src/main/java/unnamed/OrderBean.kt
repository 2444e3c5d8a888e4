package unnamed

/** A paid order as api/v1/find_order returns it (an unpaid order comes back as no data). */
data class OrderBean(
    val order_no: String,
    val vip_type: Int,
    val pay_type: Int
)
