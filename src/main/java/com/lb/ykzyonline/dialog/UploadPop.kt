/*
 * Bottom sheet for picking an upload category. Each row reports a fixed string code to the
 * listener, and the caller decides what to open. SVIP badge visibility is read once from the
 * online config when the sheet is created.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.databinding.PopUpBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 描    述：上传类型选择弹窗
 */
@SuppressLint("ViewConstructor")
class UploadPop(context: Context, val listener: OnConfirmListener) :
    BottomPopupView(context) {
    private lateinit var binding: PopUpBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_up
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopUpBinding.bind(popupImplView)
        // SVIP badges show only when is_show_main returns exactly 1; any other value hides all
        // three.
        val visibility = if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivSvip1.visibility = visibility
        binding.ivSvip2.visibility = visibility
        binding.ivSvip3.visibility = visibility
        // The codes are "1" picture, "2" video, "3" document, "4" music, "5" zip, "6" apk and "7"
        // other. These rows leave the sheet open after the callback.
        binding.rlPicture.setOnClickListener { listener.onOpenFile("1") }
        binding.rlVideo.setOnClickListener { listener.onOpenFile("2") }
        binding.rlDoc.setOnClickListener { listener.onOpenFile("3") }
        binding.rlMusic.setOnClickListener { listener.onOpenFile("4") }
        binding.rlZip.setOnClickListener { listener.onOpenFile("5") }
        binding.rlApk.setOnClickListener { listener.onOpenFile("6") }
        binding.rlOther.setOnClickListener { listener.onOpenFile("7") }
        binding.ivClose.setOnClickListener { dismiss() }
        // Only the transfer entry, code "8", dismisses the sheet after notifying the listener.
        binding.clTransfer.setOnClickListener {
            listener.onOpenFile("8")
            dismiss()
        }
    }

    /**
     * Receives the category code as a String, not an Int, so implementers compare against "1" to
     * "8".
     */
    interface OnConfirmListener {
        fun onOpenFile(type: String)
    }
}
