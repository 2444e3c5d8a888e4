/*
 * Bottom sheet that reuses the pop_down layout for one HistoryBean. It shows the name and has five
 * action buttons, and each button passes history.id to the matching listener method before
 * closing. Unlike DownPop, it never changes button visibility or the path text, so the layout
 * defaults apply.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.data.HistoryBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView

class HomeSelectPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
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
        // Listener calls come before dismiss(), so the popup is still attached while they run.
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
        // Close only dismisses and reports nothing to the listener.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
