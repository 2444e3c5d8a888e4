/*
 * Bottom sheet of actions for one upload record, titled with its file name. Every action hands the
 * record id to the listener and then dismisses, so the callback runs before the sheet closes.
 * Share, download and the download-path label are hidden unconditionally. That leaves collect
 * always visible, with open and delete shown only when isShowDel is true.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 描    述：上传记录操作弹窗
 */
@SuppressLint("ViewConstructor")
class UploadRecordPop(
    context: Context,
    val isShowDel: Boolean,
    val history: UpLoadInfoBean,
    val listener: OnConfirmListener
) :
    BottomPopupView(context) {
    private lateinit var binding: PopDownBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_down
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopDownBinding.bind(popupImplView)
        binding.tvName.text = history.file_name
        // The listeners for share and download are still wired below, but they cannot be tapped
        // while these views stay GONE.
        binding.tvShare.visibility = View.GONE
        binding.tvDown.visibility = View.GONE
        binding.tvPath.visibility = View.GONE
        try {
            binding.tvPath.text = "下载到手机文件夹：Download/JinNiu"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When isShowDel is false, neither open nor delete is offered; only collect and close
        // remain.
        if (isShowDel) {
            binding.tvDel.visibility = View.VISIBLE
            binding.tvOpen.visibility = View.VISIBLE
        } else {
            binding.tvDel.visibility = View.GONE
            binding.tvOpen.visibility = View.GONE
        }
        binding.tvOpen.setOnClickListener {
            listener.onOpen(history.id)
            dismiss()
        }
        binding.tvDown.setOnClickListener {
            listener.onDown(history.id)
            dismiss()
        }
        binding.tvCollect.setOnClickListener {
            listener.onCollect(history.id)
            dismiss()
        }
        binding.tvShare.setOnClickListener {
            listener.onShare(history.id)
            dismiss()
        }
        binding.tvDel.setOnClickListener {
            listener.onDelete(history.id)
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Each callback receives history.id, the record's Int id, rather than the whole bean.
     */
    interface OnConfirmListener {
        fun onOpen(id: Int)
        fun onDown(id: Int)
        fun onCollect(id: Int)
        fun onShare(id: Int)
        fun onDelete(id: Int)
    }
}
