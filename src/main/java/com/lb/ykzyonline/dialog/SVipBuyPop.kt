/*
 * Shows a full-screen SVIP purchase prompt. onCreate binds the layout, takes the pay type from the
 * online configuration, puts cText into both text views and starts a looping slide animation on
 * ivAnimation. Tapping rlSpeed passes payType to onPay, and tapping ivClose calls onCancel. Either
 * path cancels the animation and then dismisses. The running animator passes from
 * startSpeedAnimation to stopSpeedAnimation through the image view's tag.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.databinding.PopSvipBuyBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class SVipBuyPop(
    context: Context,
    val cText: String,
    val listener: OnConfirmListener
) :
    FullScreenPopupView(context) {

    // 支付类型，默认为1，创建时取在线配置的默认值
    private var payType: Int = 1
    private lateinit var binding: PopSvipBuyBinding

    override fun getImplLayoutId():Int {
        return R.layout.pop_svip_buy
    }

    interface OnConfirmListener {
        fun onPay(payType: Int)

        fun onCancel()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopSvipBuyBinding.bind(popupImplView)
        // Overrides the field's initial 1, so onPay reports the configured default.
        payType = OnlineBiz.getInstance().onlineConfig.default_pay_type

        binding.run {
            val ivAnimation: AppCompatImageView = binding.ivAnimation
            startSpeedAnimation(ivAnimation)
            tvDesc.text="SVIP会员$cText"
            tvMoney.text=cText

            rlSpeed.setOnClickListener {
                listener.onPay(payType)
                stopSpeedAnimation(binding.ivAnimation)
                dismiss()
            }

            ivClose.setOnClickListener {
                listener.onCancel()
                stopSpeedAnimation(binding.ivAnimation)
                dismiss()
            }
        }
    }

    private fun startSpeedAnimation(view: ImageView) {
        // The far end is the screen width minus the drawable's intrinsic width minus 32 px. With a
        // 1080 px screen and a 100 px drawable, the image slides 0 → 948 → 0 in each 2000 ms cycle
        // and then restarts.
        val animator = ObjectAnimator.ofFloat(view, "translationX",
            0f, Resources.getSystem().displayMetrics.widthPixels - view.drawable.intrinsicWidth - 32f, 0f)
        animator.duration = 2000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        animator.start()
        view.tag = animator // 保存动画引用，用于停止动画
    }

    private fun stopSpeedAnimation(view: ImageView) {
        // The as? cast yields null when the tag holds anything other than an ObjectAnimator, and
        // then nothing is cancelled.
        val animator = view.tag as? ObjectAnimator
        animator?.cancel()
    }

}
