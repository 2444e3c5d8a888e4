/*
 * Shows a bottom sheet for one HistoryBean with its name and a fixed download folder for archive
 * extensions. Its buttons pass history.id to the matching listener method and then close the
 * sheet. isShowDel shows or hides the delete and open buttons together.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.data.HistoryBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView
import java.util.Locale

class DownPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    val isShowDel: Boolean,
    val history: HistoryBean,
    val listener: OnConfirmListener
) :
    BottomPopupView(context) {

    private lateinit var binding: PopDownBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_down
    }

    interface OnConfirmListener {
        fun onOpen(id: Int)
        fun onDown(id: Int)
        fun onCollect(id: Int)
        fun onShare(id: Int)
        fun onDelete(id: Int)
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDownBinding.bind(popupImplView)
        binding.tvName.text = history.name
        // If reading or matching the extension throws, the exception is printed and tvPath keeps
        // its layout text.
        try {
            // Matching ignores case, so an ext of "ZIP" becomes "zip" and gets the folder text,
            // while "apk" leaves the layout default.
            if (listOf(
                    "zip",
                    "rar",
                    "7z",
                    "tar",
                    "gz",
                    "bz2"
                ).contains(history.ext.lowercase(Locale.ROOT))
            ) {
                binding.tvPath.text = "下载到手机文件夹：Download/ExampleApp"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // One flag drives both buttons, so open cannot be shown without delete.
        if (isShowDel) {
            binding.tvDel.visibility = VISIBLE
            binding.tvOpen.visibility = VISIBLE
        } else {
            binding.tvDel.visibility = GONE
            binding.tvOpen.visibility = GONE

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
        // Close only dismisses and tells the listener nothing.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
