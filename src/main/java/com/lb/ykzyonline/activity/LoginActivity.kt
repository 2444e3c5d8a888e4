/*
 * Runs the login screen, which has two paths that both end in vm.smsLogin: a phone-number and
 * SMS-code form, and JVerification one-key login shown as a custom dialog. If the SDK reports a
 * successful init, doInit pre-logs in and then opens the one-key page, whatever result the
 * pre-login gives. If that page fails, it is dismissed and the SMS form stays. The main-thread
 * handler drives the resend countdown on sendCode. The user LiveData observer closes the screen
 * after either path succeeds. Back and destroy both dismiss the one-key page, and destroy also
 * drops pending countdown messages.
 */
package com.lb.ykzyonline.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.extension.DialogUtils
import com.lb.data.LoginRequest
import com.lb.util.TelephoneUtil
import com.lb.util.UrlConfig
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityLoginBinding
import com.lb.ykzyonline.viewmodel.MainViewModel

class LoginActivity : BaseMVVMActivity<MainViewModel, ActivityLoginBinding>() {
    /**
     * Shorter screen side in pixels, set in doInit. Both dialog configs convert it to dp for the
     * one-key dialog width.
     */
    private var winWidth = 0 //屏幕宽
    /**
     * Seconds left on the resend countdown. getPhoneCode resets it to 60 and the handler counts it
     * down.
     */
    private var timestamp = 60
    /**
     * Number saved by getPhoneCode when a code is requested. goLogin logs in with this saved
     * value, not the field's current text, so it stays empty until a code has been requested.
     */
    private var phone = ""
    /**
     * Each message shows the current count, then decrements it and reposts itself after 1000 ms.
     * From 60 it shows 60s down to 1s over 60 ticks, and the next tick sees 0 and re-enables the
     * button. It is bound to the main looper, so binding is only touched on the UI thread.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (timestamp <= 0) {
                binding.sendCode.isEnabled = true
                binding.sendCode.text = "重新获取"
            } else {
                binding.sendCode.text = "重新获取（${timestamp--}s）"
                binding.sendCode.isEnabled = false
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }
    /**
     * Set to false once one-key login goes ahead: on the login-button event, on result 6000, and
     * in smsOneKeyLogin.
     */
    private var isFinish = true //是否结束认证页
    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun doInit() {
        val wm = windowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Takes the smaller of width and height, so the value is the same in both orientations.
        // For example, 1080x2340 and 2340x1080 both give 1080.
        winWidth = if (size.x > size.y) size.y else size.x
        //初始化界面
        binding.sendCode.isEnabled = false
        // Send stays disabled until the phone field holds 11 characters. The consent toggle starts
        // unselected, so sending also needs a tap on ivYs.
        binding.ivYs.isSelected = false
        //描述
        binding.tv1.text = "欢迎使用${AppUtils.getAppName()}"
        //验证码登录
        vm?.user?.observe(this) {
            //刷新Vip
            UserBiz.getInstance().refreshVipLiveData()
            // Any user emitted here, from the SMS path or the one-key path, counts as success: VIP
            // data is refreshed, then the screen closes.
            finish()
            ToastUtils2.show("登录成功")
        }
        // preLogin gets a 5000 ms timeout. Its callback ignores code and message and always opens
        // the one-key page.
        if (JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.preLogin(this, 5000) { code, message, operatorReturn ->
                loginAuth()
            }
        }
    }

    override fun doListener() {
        binding.ivYs.setOnClickListener {
            setCheckSelect(!binding.ivYs.isSelected)
        }
        // Requests a code only while the consent toggle ivYs is selected; otherwise the tap does
        // nothing.
        binding.sendCode.setOnClickListener {
            if (binding.ivYs.isSelected) {
                getPhoneCode()
            }
        }
        // This call replaces the listener set above on ivYs. Both flip isSelected the same way.
        binding.ivYs.setOnClickListener {
            binding.ivYs.isSelected = !binding.ivYs.isSelected
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Enables sending at exactly 11 characters. Any other length, or a null Editable,
                // disables it.
                binding.sendCode.isEnabled = s?.length == 11
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Login fires as soon as the code reaches 6 characters, with no separate submit.
                // Editing back to 6 characters fires it again.
                if (s?.length == 6) {
                    goLogin()
                }
            }
        })
        binding.tvUser.setOnClickListener {
            WebViewActivity.start(
                this@LoginActivity,
                UrlConfig.userAgreement, "用户协议"
            )
        }
        binding.tvPrivacy.setOnClickListener {
            WebViewActivity.start(
                this@LoginActivity,
                UrlConfig.privacyPolicy, "隐私协议"
            )
        }
    }
    /**
     * 获取验证码
     */
    private fun getPhoneCode() {
        phone = binding.etPhone.text?.trim().toString()
        // The number is checked before the isEnabled test, so a bad number shows a toast and
        // starts no countdown.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils2.show("请输入正确的手机号")
            return
        }
        // Sends only while the button is enabled. Both the countdown handler and the 11-character
        // watcher set this flag.
        if (binding.sendCode.isEnabled) {
            vm?.sendCode(phone)
            // The countdown restarts at 60 and its first tick runs at once. The form then swaps
            // the phone field for the code field and send row, and shows the number in tvPhone.
            timestamp = 60
            handler.sendEmptyMessage(0)
            DialogUtils.hide(binding.etPhone)
            DialogUtils.show(binding.etCode)
            DialogUtils.show(binding.llSend)
            binding.tvPhone.text = phone
        }
    }

    /**
     * 验证码登录
     */
    private fun goLogin() {
        val code = binding.etCode.text?.trim().toString()
        // Checks the saved phone, not the code. An empty phone (no code requested yet) stops here
        // with a toast, and the code itself is only gated by the 6-character trigger.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils2.show("请输入正确的手机号")
            return
        }
        // The three-argument request carries phone, code and device id. The result arrives through
        // the vm.user observer.
        vm?.smsLogin(LoginRequest(phone, code, TelephoneUtil.getAndroidId()))
    }

    /**
     * 一键登录认证
     */
    private fun loginAuth() {
        // The pre-login cache is cleared and the custom UI applied before loginAuth, so the page
        // opens with these configs.
        JVerificationInterface.clearPreLoginCache()
        // 设置自定义授权登录UI
        setUIConfig()
        JVerificationInterface.loginAuth(this, true, { code, message, operator, operatorReturn ->
            Log.d(
                "TAG",
                "[" + code + "]message=" + message + ", operator=" + operator + ", operatorReturn=" + operatorReturn
            )
            // Result handling is posted to the UI thread before it touches the auth page or the
            // view model.
            runOnUiThread {
                // 6000 is treated as success, and message is passed on as the login token. Any
                // other code closes the page and repeats preLogin with an empty callback, so the
                // page does not reopen and the SMS form remains.
                if (code == 6000) {
                    isFinish = false
                    LogUtils.e(message)
                    //一键登录
                    smsOneKeyLogin(message)
                } else {
                    //失败
                    JVerificationInterface.dismissLoginAuthActivity(true, null)
                    JVerificationInterface.preLogin(this, 5000) { _, _, _ -> }
                }
            }
            val loginMessage =
                "[" + code + "]message=" + message + ", operator=" + operator
            LogUtils.e(loginMessage)
        }, object : AuthPageEventListener {
            override fun onEvent(cmd: Int, msg: String) {
                val loginMessage = "[onEvent]. [" + cmd + "]message=" + msg
                // The event text is compared exactly, so any other wording leaves isFinish
                // unchanged.
                if (msg == "login button clicked.") {
                    isFinish = false;
                }
                LogUtils.e(loginMessage)
            }
        })
    }

    /**
     * 一键登录
     */
    private fun smsOneKeyLogin(token: String) {
        LogUtils.e(token)
        isFinish = false
        // In the two-argument request, the token takes the place of phone and code. Success is
        // again reported through vm.user.
        vm?.smsLogin(LoginRequest(token, TelephoneUtil.getAndroidId()))
    }

    private fun toLogin() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun setCheckSelect(select: Boolean) {
        binding.ivYs.isSelected = select
    }

    private fun setUIConfig() {
        // Registers the portrait and landscape configs, which are rebuilt on each loginAuth call.
        JVerificationInterface.setCustomUIWithConfig(
            getDialogPortraitConfig(),
            getDialogLandscapeConfig()
        )
    }

    //弹窗
    private fun getDialogPortraitConfig(): JVerifyUIConfig {
        // The dialog spans the shorter screen side in dp, with a fixed 300 dp height. For example,
        // 1080 px at density 3 gives 360 dp.
        val dialogWidth = SizeUtils.px2dp(winWidth.toFloat())
        val uiConfigBuilder = JVerifyUIConfig.Builder().setDialogTheme(dialogWidth, 300, 0, 0, true)
        val privacyList: ArrayList<PrivacyBean> = ArrayList()
        // Portrait lists only the privacy policy; landscape adds the user agreement.
        privacyList.add(
            PrivacyBean(
                "隐私政策",
                UrlConfig.privacyPolicy,
                ""
            )
        )
        uiConfigBuilder.setLogoHidden(true)
        // The setNumberColor call further down passes a different color.
        uiConfigBuilder.setNumFieldOffsetY(104).setNumberColor(Color.BLACK).setNumberSize(30)
        uiConfigBuilder.setSloganOffsetY(145).setSloganTextColor(0xFFD0D0D9.toInt())
        uiConfigBuilder.setLogBtnOffsetY(171)
        uiConfigBuilder.setPrivacyOffsetY(15)
        uiConfigBuilder.setCheckedImgPath("ic_privacy_t")                        // 默认勾选图片
        uiConfigBuilder.setUncheckedImgPath("ic_privacy_f")                      // 默认未勾选图片
        uiConfigBuilder.setNumberColor(0xFF222328.toInt())
        uiConfigBuilder.setLogBtnImgPath("jverification_demo_selector_btn_main")
        uiConfigBuilder.setPrivacyState(true) //勾选框为默认状态
        uiConfigBuilder.setLogBtnText("一键登录")
        uiConfigBuilder.setLogBtnHeight(44)
        uiConfigBuilder.setLogBtnWidth(250)
        uiConfigBuilder.setPrivacyNameAndUrlBeanList(privacyList)
        uiConfigBuilder.setAppPrivacyColor(0xFF6F7385.toInt(), 0xFF1F1F25.toInt())
        uiConfigBuilder.setPrivacyText("登录即同意", "") //左侧文字、隐私条款之间的文字
        uiConfigBuilder.setPrivacyWithBookTitleMark(true) //隐私条款名称增加书名号
        uiConfigBuilder.setPrivacyCheckboxHidden(true) //隐藏隐私勾选框
        uiConfigBuilder.setPrivacyTextCenterGravity(true) //协议内容较多换行时居中显
        uiConfigBuilder.setPrivacyTextSize(10) //协议详细字体大小

        //添加标题
        val txtLayout = LinearLayout(this)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, SizeUtils.dp2px(50f), 0, 0)
        // -1 is RelativeLayout.TRUE, so the title is pinned to the top centre, 50 dp down.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        layoutParams.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
        txtLayout.layoutParams = layoutParams
        val tv = TextView(this)
        tv.text = "一键登录"
        tv.textSize = 19f
        tv.setTextColor(Color.BLACK)
        // 1 is Gravity.CENTER_HORIZONTAL.
        tv.gravity = 1
        val stf = Typeface.defaultFromStyle(Typeface.BOLD)
        tv.typeface = stf
        txtLayout.addView(tv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // Added with no click callback, so the title only displays.
        uiConfigBuilder.addCustomView(
            txtLayout,
            false,
            null
        )

        //关闭按钮
        val view = ImageView(this)
        val widgetParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        widgetParams.setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), 0)
        widgetParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
        widgetParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        view.layoutParams = widgetParams
        view.setImageResource(R.drawable.ic_btn_close)
        // The close button sits at the top right, 10 dp in from each edge. Its callback dismisses
        // the one-key page, leaving the SMS form underneath.
        uiConfigBuilder.addCustomView(
            view,
            true
        ) { context, view -> JVerificationInterface.dismissLoginAuthActivity(true, null) }
        return uiConfigBuilder.build()
    }

    //弹窗
    private fun getDialogLandscapeConfig(): JVerifyUIConfig {
        val dialogWidth = SizeUtils.px2dp(winWidth.toFloat())
        // The landscape height is 100 dp less than the width, so 360 dp wide gives 260 dp tall.
        val uiConfigBuilder = JVerifyUIConfig.Builder().setDialogTheme(dialogWidth, dialogWidth - 100, 0, 0, true)
        val privacyList: ArrayList<PrivacyBean> = ArrayList()
        privacyList.add(PrivacyBean("《用户协议》", UrlConfig.userAgreement, ""))
        privacyList.add(PrivacyBean("隐私政策", UrlConfig.privacyPolicy, ""))
        uiConfigBuilder.setLogoHidden(true)
        uiConfigBuilder.setNumFieldOffsetY(104).setNumberColor(Color.BLACK).setNumberSize(30)
        uiConfigBuilder.setSloganOffsetY(145).setSloganTextColor(0xFFD0D0D9.toInt())
        uiConfigBuilder.setLogBtnOffsetY(171)
        uiConfigBuilder.setPrivacyOffsetY(15)
        uiConfigBuilder.setCheckedImgPath("ic_privacy_t")                        // 默认勾选图片
        uiConfigBuilder.setUncheckedImgPath("ic_privacy_f")                      // 默认未勾选图片
        // Overrides the Color.BLACK set above on the same builder.
        uiConfigBuilder.setNumberColor(0xFF222328.toInt())
        uiConfigBuilder.setLogBtnImgPath("jverification_demo_selector_btn_main")
        uiConfigBuilder.setPrivacyState(true) //勾选框为默认状态
        uiConfigBuilder.setLogBtnText("一键登录")
        uiConfigBuilder.setLogBtnHeight(44)
        uiConfigBuilder.setLogBtnWidth(250)
        uiConfigBuilder.setPrivacyNameAndUrlBeanList(privacyList)
        uiConfigBuilder.setAppPrivacyColor(0xFF6F7385.toInt(), 0xFF1F1F25.toInt())
        uiConfigBuilder.setPrivacyText("登录即同意", "") //左侧文字、隐私条款之间的文字
        uiConfigBuilder.setPrivacyWithBookTitleMark(true) //隐私条款名称增加书名号
        uiConfigBuilder.setPrivacyCheckboxHidden(true) //隐藏隐私勾选框
        uiConfigBuilder.setPrivacyTextCenterGravity(true) //协议内容较多换行时居中显
        uiConfigBuilder.setPrivacyTextSize(10) //协议详细字体大小

        //添加标题
        val txtLayout = LinearLayout(this)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Unlike portrait, the title sits at the top left, 20 dp in and 15 dp down, with no
        // horizontal centring.
        layoutParams.setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(15f), 0, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        layoutParams.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
        txtLayout.layoutParams = layoutParams
        val tv = TextView(this)
        tv.text = "一键登录"
        tv.textSize = 19f
        tv.setTextColor(Color.BLACK)
        tv.gravity = 1
        val stf = Typeface.defaultFromStyle(Typeface.BOLD)
        tv.typeface = stf
        txtLayout.addView(tv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        uiConfigBuilder.addCustomView(
            txtLayout,
            false,
            null
        )

        //关闭按钮
        val view = ImageView(this)
        val widgetParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        widgetParams.setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), 0)
        widgetParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
        widgetParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        view.layoutParams = widgetParams
        view.setImageResource(R.drawable.ic_btn_close)
        uiConfigBuilder.addCustomView(
            view,
            true
        ) { context, view -> JVerificationInterface.dismissLoginAuthActivity(true, null) }
        return uiConfigBuilder.build()
    }

    override fun onBackPressed() {
        // Closes any open one-key page before the default back handling finishes this screen.
        JVerificationInterface.dismissLoginAuthActivity(true, null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        JVerificationInterface.dismissLoginAuthActivity(true, null)
        // Drops pending countdown messages so no tick touches binding after destroy.
        handler. removeCallbacksAndMessages(null);
    }
}
