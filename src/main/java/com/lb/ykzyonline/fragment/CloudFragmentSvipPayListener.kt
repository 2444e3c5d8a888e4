package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.viewmodel.MainViewModel

class CloudFragmentSvipPayListener(private val fragment: CloudFragment) : SpeedSvipPop.OnConfirmListener {
    override fun onPay(type: Int) {
        fragment.payType = type
        fragment.eventContent = "底部弹窗VIP"
        (fragment.vm as MainViewModel?)?.buyVip(fragment.orNull?.level ?: 0, type)
    }
}
