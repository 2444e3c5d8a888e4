/*
 * Full-screen update prompt showing the version and description from UpDateBean. Tapping update
 * notifies the listener and swaps the button for a progress row, which outside code drives through
 * the static setProgress. The companion holds the bar of the most recently created popup, so
 * progress reaches only that one.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.lb.data.UpDateBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopUpdateBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 描    述：更新弹窗
 */
@SuppressLint("ViewConstructor")
class UpdatePop(context: Context, val upDateBean: UpDateBean, val listener: OnConfirmListener) :
    FullScreenPopupView(context) {
    private lateinit var binding: PopUpdateBinding

    companion object {
        private var progressBar: ProgressBar? = null

        @JvmStatic
        fun setProgress(progress: Int) {
            progressBar?.post {
                progressBar?.progress = progress
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_update
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopUpdateBinding.bind(popupImplView)
        binding.tvVersion.text = "V.${upDateBean.version_no}"
        binding.tvContent.text = upDateBean.update_description
        binding.progressbar.max = 100
        progressBar = binding.progressbar
        binding.tvUpdate.setOnClickListener {
            listener.onUpdate()
            // The swap is one-way: nothing here restores the update button.
            binding.tvUpdate.visibility = View.GONE
            binding.progressLin.visibility = View.VISIBLE
        }
        binding.ivClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onUpdate()
        fun onCancel()
    }
}
