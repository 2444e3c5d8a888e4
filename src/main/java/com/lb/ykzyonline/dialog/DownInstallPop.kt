/*
 * Shows a full-screen popup from pop_down_install with two buttons that report to the
 * OnConfirmListener and then close the popup. The binding is created in onCreate, so it can only
 * be used after the popup has been built.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDownInstallBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class DownInstallPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    val listener: OnConfirmListener
) :
    FullScreenPopupView(context) {

    private lateinit var binding: PopDownInstallBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_down_install
    }

    interface OnConfirmListener {
        fun onOpen()
        fun onCancel()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDownInstallBinding.bind(popupImplView)
        // The listener runs before dismiss(), so its work starts while the popup is still showing.
        binding.tvOpen.setOnClickListener {
            listener.onOpen()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }
}
