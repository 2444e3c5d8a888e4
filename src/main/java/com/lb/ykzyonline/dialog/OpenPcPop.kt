/*
 * Shows a full-screen prompt offering three actions (watching a video, downloading, and opening),
 * each forwarded to the listener. Only the open action and the close icon dismiss the prompt. The
 * video and download actions leave it on screen, so they can be followed by open.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ProgressBar
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopOpenPcBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class OpenPcPop(context: Context, val listener: OnConfirmListener) : FullScreenPopupView(context) {

    private lateinit var binding: PopOpenPcBinding

    override fun getImplLayoutId() = R.layout.pop_open_pc

    override fun onCreate() {
        super.onCreate()
        binding = PopOpenPcBinding.bind(popupImplView)
        binding.tvMlqVideo.setOnClickListener {
            listener.onShowVideo()
        }
        binding.tvDownMlq.setOnClickListener {
            listener.onDown()
        }
        binding.tvOpen.setOnClickListener {
            listener.onOpen()
            dismiss()
        }
        // Closing dismisses without calling the listener, so the caller gets no callback for this
        // choice.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onOpen()
        fun onDown()
        fun onShowVideo()
    }

    companion object {
        private var progressBar: ProgressBar? = null

        @JvmStatic
        fun setProgress(i: Int) {
            progressBar?.post {
                progressBar?.progress = i
            }
        }
    }
}
