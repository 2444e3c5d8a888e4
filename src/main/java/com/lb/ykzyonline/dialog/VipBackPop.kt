/*
 * Shows a full-screen popup built from the pop_vip_back layout and turns taps on its two images
 * into callbacks: the close image reports onCancel and the pay image reports onPay, each followed
 * by dismiss().
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopVipBackBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class VipBackPop(context: Context,val listener: OnConfirmListener):FullScreenPopupView(context) {

    private lateinit var binding: PopVipBackBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_back
    }

    override fun onCreate() {
        super.onCreate()
        // The binding needs popupImplView, which the base onCreate prepares from getImplLayoutId,
        // so this line must come after super.onCreate().
        binding = PopVipBackBinding.bind(popupImplView)
        binding.imgClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        binding.imgPay.setOnClickListener {
            listener.onPay()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onPay()
        fun onCancel()
    }

}
