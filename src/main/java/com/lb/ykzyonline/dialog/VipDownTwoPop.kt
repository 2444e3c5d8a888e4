/*
 * Shows a full-screen popup from the pop_vip_down_two layout with the caller's text in tvDesc and
 * a pulsing tvSpeed button. onCreate reads default_pay_type from the OnlineBiz online config into
 * payType. Taps on tvSpeed or clPay send that value to onPay before dismissing, and ivClose sends
 * onCancel.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.databinding.PopVipDownTwoBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class VipDownTwoPop(context: Context, val cText:String, val listener: OnConfirmListener):FullScreenPopupView(context) {

    private lateinit var binding: PopVipDownTwoBinding
    /**
     * The value 1 is only a starting value: onCreate replaces it before any click listener is set.
     */
    private var payType =1

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_down_two
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopVipDownTwoBinding.bind(popupImplView)
        binding.tvDesc.text = cText
        // The config is read once per onCreate, so a later config change does not reach this
        // popup.
        payType = OnlineBiz.getInstance().getOnlineConfig().default_pay_type
        binding.tvSpeed.setOnClickListener {
            listener.onPay(payType)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        binding.clPay.setOnClickListener {
            listener.onPay(payType)
            dismiss()
        }
        // Scales tvSpeed from 1.1x down to 0.9x around its centre in 400 ms. fillAfter holds the
        // final scale until the next animation takes over.
        val scaleUpAnimation = ScaleAnimation(
            1.1f, 0.9f, 1.1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            it.duration = 400
            it.fillAfter = true
        }
        val scaleDownAnimation = ScaleAnimation(
            0.9f, 1.1f, 0.9f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            it.duration = 400
            it.fillAfter = true
        }
        // The two end listeners chain the animations into a loop: grow to 1.1 for 400 ms, shrink
        // to 0.9 for 400 ms, and repeat.
        scaleDownAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.tvSpeed.startAnimation(scaleUpAnimation)
            }
        })
        scaleUpAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.tvSpeed.startAnimation(scaleDownAnimation)
            }
        })
        binding.tvSpeed.startAnimation(scaleDownAnimation)
    }
    interface OnConfirmListener {
        fun onPay(type: Int)
        fun onCancel()
    }

}
