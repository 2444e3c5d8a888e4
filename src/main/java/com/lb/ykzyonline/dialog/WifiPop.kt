/*
 * Shows a full-screen popup from the pop_wifi layout whose cancel and confirm buttons call the
 * matching listener method and then dismiss it.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopWifiBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class WifiPop(context: Context,val listener: OnConfirmListener?):FullScreenPopupView(context) {

    private lateinit var binding: PopWifiBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_wifi
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopWifiBinding.bind(popupImplView)
        // The listener may be null. The safe call then skips the callback, but the popup still
        // dismisses.
        binding.btnCanel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

    }
    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
