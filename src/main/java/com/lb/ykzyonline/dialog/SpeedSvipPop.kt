/*
 * Shows a bottom popup that offers a paid speed upgrade. In onCreate it sets the title and
 * background from the user's VIP and SVIP state and picks the payment method from the online
 * config. It also starts a five-minute countdown and the same sliding animation as the download
 * sheet. The payment row and the pay button both pass payType to the listener, then cancel the
 * countdown and the animation and dismiss the popup. The countdown is also kept in timer, so
 * onDismiss can stop it whichever way the popup is closed.
 */
package com.lb.ykzyonline.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.PopSvipSpeedBinding
import com.lxj.xpopup.core.BottomPopupView

class SpeedSvipPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    val cText: String,
    val listener: OnConfirmListener
) : BottomPopupView(context) {
    private lateinit var binding: PopSvipSpeedBinding

    // 1: 支付宝    2: 微信
    private var payType = 1

    // 支付方式 //支付方式 0是自动选择，1是选择支付宝，2是选择微信
    private var showPayType = 0

    /**
     * Moves the view 0 → screen width − drawable width − 32 → 0 every 2000 ms. The animator is
     * kept in the view's tag so stopSpeedAnimation can cancel it.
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

    private fun stopSpeedAnimation(view: ImageView) {
        // 获取并取消循环动画
        val animator = view.tag as? ObjectAnimator
        animator?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_svip_speed
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopSvipSpeedBinding.bind(popupImplView)

        // Both values come from the online config and are read again each time the popup is
        // created.
        payType = OnlineBiz.getInstance().onlineConfig.default_pay_type
        showPayType = OnlineBiz.getInstance().onlineConfig.show_pay_type

        // 当前用户是否是Vip
        if (!UserBiz.getInstance().userVipState) {
            binding.tvName.text = "VIP高速下载"
            GlideUtil.load(binding.imgBg.context, R.drawable.ic_vip_pop, binding.imgBg)
        } else {
            // A user who is already SVIP gets no change here, so the layout's own title and
            // background stay.
            if (!UserBiz.getInstance().userSVIP) {
                binding.tvName.text = "SVIP高速下载"
                GlideUtil.load(binding.imgBg.context, R.drawable.ic_svip_pop, binding.imgBg)
            }
        }
        // 支付方式 //支付方式 0是自动选择，1是选择支付宝，2是选择微信
        if (showPayType == 0) {
            binding.llPay.visibility = View.VISIBLE
            // Only 2 selects WeChat. Any other default shows Alipay as selected.
            if (payType == 2) {
                binding.ivWechat.isSelected = true
                binding.ivAlipay.isSelected = false
            } else {
                binding.ivAlipay.isSelected = true
                binding.ivWechat.isSelected = false
            }
        } else {
            // 隐藏选择支付方式布局
            binding.llPay.visibility = View.GONE
            // When the picker is hidden, any showPayType other than 1, including unknown values,
            // sets WeChat (2).
            payType = if (showPayType == 1) 1 else 2
        }

        //倒计时
        val countDownTimer = object : CountDownTimer(300000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes, seconds and hundredths. For example,
                // 125430 gives 2 minutes, remainder 5430, so 5 seconds, remainder 430, so 43, and
                // shows 02:05:43.
                var millis = millisUntilFinished
                val minutes = millis / 60000
                millis %= 60000
                val seconds = millis / 1000
                millis %= 1000
                val milliseconds = millis / 10

                binding.tvminute.text = String.format("%02d", minutes)
                binding.tvsecond.text = String.format("%02d", seconds)
                binding.tvmillisecond.text = String.format("%02d", milliseconds)
            }

            override fun onFinish() {

            }
        }
        countDownTimer.start()
        // The local is used by the click handlers, and the field lets onDismiss cancel the same
        // timer.
        timer = countDownTimer

        binding.tvMoney.text = cText
        startSpeedAnimation(binding.ivAnimation)

        // Tapping a method updates both check marks, so exactly one stays selected, and sets the
        // type later passed to onPay.
        binding.llAlipay.setOnClickListener {
            binding.ivAlipay.isSelected = true
            binding.ivWechat.isSelected = false
            payType = 1
        }

        binding.llWechat.setOnClickListener {
            binding.ivWechat.isSelected = true
            binding.ivAlipay.isSelected = false
            payType = 2
        }

        binding.rlSpeed.setOnClickListener {
            listener.onPay(payType)
            countDownTimer.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }

        binding.clPay.setOnClickListener {
            listener.onPay(payType)
            countDownTimer.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            countDownTimer.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }
    }

    /** The countdown started in onCreate. */
    private var timer: CountDownTimer? = null

    /** However the popup goes (a button, back, a tap outside), its countdown and animation stop. */
    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
        stopSpeedAnimation(binding.ivAnimation)
    }

    interface OnConfirmListener {
        /**
         * Receives payType as it is when the user taps pay.
         */
        fun onPay(type: Int)
    }
}
