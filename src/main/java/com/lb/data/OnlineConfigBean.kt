/*
 * Holds the online display and pay-type settings; is_show_main defaults to 1 when the constructor
 * omits it.
 */
package com.lb.data

data class OnlineConfigBean(
    val is_show_main: Int = 1,
    val default_pay_type: Int,
    val show_pay_type: Int
)
