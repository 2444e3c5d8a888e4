/*
 * Shows a full-screen popup from the pop_vip_down layout with the caller's text in tvDesc and a
 * pulsing tvSpeed button. On creation it loads default_pay_type from the OnlineBiz online config
 * into payType. Taps on both tvSpeed and clPay pass that value to onPay and then dismiss, while
 * ivClose calls onCancel instead.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.databinding.PopVipDownBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class VipDownPop(context: Context, val cText:String, val listener: OnConfirmListener):FullScreenPopupView(context) {

    private lateinit var binding: PopVipDownBinding
    /**
     * The default of 1 is overwritten in onCreate before the click listeners are attached, so taps
     * report the config value.
     */
    private var payType =1

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_down
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopVipDownBinding.bind(popupImplView)
        binding.tvDesc.text = cText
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
        // Shrinks tvSpeed from 1.1x to 0.9x about its own centre (pivot 0.5 of its own size) over
        // 400 ms. fillAfter keeps the end scale, so the view does not snap back to 1.0x between
        // the two halves.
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
        // Each animation starts the other when it ends, which gives an endless 800 ms pulse: 0.9
        // to 1.1, then 1.1 to 0.9.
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
        // The loop starts with the 0.9 to 1.1 half.
        binding.tvSpeed.startAnimation(scaleDownAnimation)
    }
    interface OnConfirmListener {
        fun onPay(type: Int)
        fun onCancel()
    }

}
