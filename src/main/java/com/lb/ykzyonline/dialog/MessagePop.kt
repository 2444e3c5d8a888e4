/*
 * Shows a full-screen message dialog whose title, body and confirm label come from the
 * constructor; both buttons report to an optional listener and then dismiss.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.text.TextUtils
import com.lb.basemodel.extension.gone
import com.lb.basemodel.extension.visible
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopMessageBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class MessagePop(
    context: Context,
    val title: String?,
    val content: String?,
    val confirm: String?,
    val listener: OnConfirmListener?,
) :
    FullScreenPopupView(context) {

    private lateinit var binding: PopMessageBinding

    override fun getImplLayoutId() = R.layout.pop_message

    override fun onCreate() {
        super.onCreate()
        binding = PopMessageBinding.bind(popupImplView)
        // A null or empty label keeps whatever text the layout gives the confirm button, and the
        // body text below follows the same rule.
        if (!TextUtils.isEmpty(confirm)) {
            binding.btnConfirm.text = confirm
        }
        // Unlike the body, an empty title hides its view entirely instead of falling back to
        // layout text.
        if (!TextUtils.isEmpty(title)) {
            binding.idTvTitle.visible()
            binding.idTvTitle.text = title
        } else {
            binding.idTvTitle.gone()
        }
        if (!TextUtils.isEmpty(content)) {
            binding.idTvText.text = content
        }
        binding.btnCanel.setOnClickListener {
            // With no listener, both buttons only dismiss the dialog.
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
