/*
 * Shows a bottom sheet with agree and cancel buttons. Each button calls the matching method of the
 * supplied listener and then dismisses the sheet, so the caller decides what confirming log-off
 * does.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopLogOffBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class LogOffPop(context: Context, val listener: OnConfirmListener) : BottomPopupView(context) {

    private lateinit var binding: PopLogOffBinding

    override fun getImplLayoutId() = R.layout.pop_log_off

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        // Bound after super.onCreate(), because that is when popupImplView holds the inflated
        // layout.
        binding = PopLogOffBinding.bind(popupImplView)
        binding.tvAgree.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
