/*
 * Records the chosen pay type and event label on the fragment, then calls buyVip with orNull's
 * level, or 0 when orNull is null.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.SpeedSvipPop

class CloudFragmentSvipPayListener(private val fragment: CloudFragment) : SpeedSvipPop.OnConfirmListener {
    override fun onPay(type: Int) {
        fragment.payType = type
        fragment.eventContent = "底部弹窗VIP"
        fragment.vm?.buyVip(fragment.orNull?.level ?: 0, type)
    }
}
