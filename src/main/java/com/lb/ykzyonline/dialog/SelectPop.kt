/*
 * Shows a bottom sheet for one history item, with its logo, name, size, creation time and share
 * URL, and two download choices. onCreate binds the layout, fills these fields, starts an endless
 * sliding animation whose animator is kept in the image view's tag, and shows the VIP block only
 * when the online config's is_show_main is 1. The stop helpers read the animator back from that
 * tag, so a start must come before a stop. onDismiss stops the animation again, so it ends however
 * the sheet closes.
 */
package com.lb.ykzyonline.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.PopSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class SelectPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    val history: HistoryBean,
    val listener: OnConfirmListener
) : BottomPopupView(context) {
    private lateinit var binding: PopSelectBinding

    /**
     * Slides the image across its parent and back. For example, a parent 600 px wide and a
     * drawable 100 px wide give 0 → 500 → 0 over 1500 ms, which then repeats.
     */
    private fun startLeftLoopAnimation(view: ImageView) {
        // The parent's width is read once, when this is called.
        val parentWidth = (view.parent as View).width

        val moveAnim = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f,
            parentWidth.toFloat() - view.drawable.intrinsicWidth,
            0f
        ).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }

        // Storing the animator in the tag overwrites any earlier tag value, and it is how the stop
        // methods find it.
        view.tag = moveAnim
    }

    /**
     * The end point uses the screen width, not the parent's width. For example, 1080 px − a 100 px
     * drawable − 32 = 948, so the view moves 0 → 948 → 0 every 2000 ms.
     */
    private fun startSpeedAnimation(view: ImageView) {
        val moveAnim = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f,
            Resources.getSystem().displayMetrics.widthPixels.toFloat() - view.drawable.intrinsicWidth - 32f,
            0f
        ).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }

        view.tag = moveAnim
    }

    private fun stopLeftLoopAnimation(view: ImageView) {
        // 获取并取消循环动画
        val animator = view.tag as? ObjectAnimator
        animator?.cancel()
        // Puts the view back at its start, because cancel leaves it wherever the animation was.
        view.translationX = 0f
    }

    private fun stopSpeedAnimation(view: ImageView) {
        // 获取并取消循环动画
        val animator = view.tag as? ObjectAnimator
        // Unlike stopLeftLoopAnimation, this does not reset translationX.
        animator?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopSelectBinding.bind(popupImplView)
        startSpeedAnimation(binding.ivAnimation)
        GlideUtil.load(context, history.logo, binding.ivIcon)
        binding.tvName.text = history.name
        binding.tvSize.text = history.size
        binding.tvTime.text = history.create_time
        binding.tvDownInfo.text = "共" + history.size + "  预计1小时40分钟"
        binding.tvUrl.text = history.share_url
        // 1:显示  其他:隐藏
        binding.clVip.visibility =
            if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1) View.VISIBLE else View.GONE

        binding.rlSpeed.setOnClickListener {
            listener.onSpeed(history)
            // A user who is not a VIP still reaches the listener, but the sheet stays open and
            // keeps animating.
            if (UserBiz.getInstance().userVipState) {
                stopSpeedAnimation(binding.ivAnimation)
                dismiss()
            }
        }

        binding.lineDown.setOnClickListener {
            listener.onNormal(history)
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }
    }

    /** However the sheet goes (a button, back, a tap outside), its animation stops. */
    override fun onDismiss() {
        super.onDismiss()
        stopSpeedAnimation(binding.ivAnimation)
    }

    interface OnConfirmListener {
        fun onNormal(history: HistoryBean)
        fun onSpeed(history: HistoryBean)
    }
}
