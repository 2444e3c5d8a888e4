/*
 * Launch screen: it closes itself when brought to the front of a running task; otherwise it shows
 * a privacy popup until the user agrees. Once agreed, it checks for a deep link, waits 800 ms,
 * then loads the online config and tries a temporary login. The main screen opens whether that
 * login succeeds or fails, and also whenever the view model's user LiveData emits.
 */
package com.lb.ykzyonline.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.lb.basemodel.BaseMVVMActivity
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.MMKVUtils
import com.lb.util.PrivacyUtils
import com.lb.util.TelephoneUtil
import com.lb.util.UIHandler
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityFiringBinding
import com.lb.ykzyonline.dialog.PrivacyPop
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.internal.CancelAdapt

class FiringActivity : BaseMVVMActivity<MainViewModel, ActivityFiringBinding>(), CancelAdapt {
    /**
     * Milliseconds the runnable waits, measured from joinTime, before moving on to the splash
     * screen.
     */
    private var countdownTime: Int = 0
    private var initJump = false
    private var joinTime = 0L

    override fun getViewBinding() = ActivityFiringBinding.inflate(layoutInflater)

    /**
     * Once more than countdownTime ms have passed since joinTime, it opens the splash screen with
     * no transition. Otherwise it reposts itself for the time left: countdownTime 3000 with 1000
     * ms gone reposts after 2000.
     */
    private val runnable = Runnable {
        val current = System.currentTimeMillis()
        if (current - joinTime > countdownTime) {
            startActivity(Intent(this, MediationSplashActivity::class.java))
            finish()
            overridePendingTransition(0, 0)
        } else wait3S(countdownTime - (current - joinTime))
    }

    /**
     * A delay of zero or less posts the runnable at once instead of scheduling it.
     */
    private fun wait3S(second: Long) {
        if (second <= 0) UIHandler.get().post(runnable)
        else UIHandler.get().postDelayed(runnable, second)
    }

    override fun doInit() {
        // Every emission of the user value opens the main screen and closes this one.
        vm?.user?.observe(this) {
            LogUtils.e("UserInfoBean--id-->>", it.id)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar style is set up before super.onCreate.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        super.onCreate(savedInstanceState)

        // Launched again while the task is already running: just close this instance
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        setContentView(R.layout.activity_firing)
        // The popup cannot be closed with back or an outside tap. On dismiss, agreement is checked
        // again, so the flow goes on only after the user agrees; a refusal leaves this screen with
        // nothing scheduled.
        if (!PrivacyUtils.isAgree()) {
            XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    if (PrivacyUtils.isAgree()) {
                        handleScheme(intent)
                    }

                }
            }).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyPop(this)).show()
        } else {
            handleScheme(intent)
        }
    }

    private fun handleScheme(intent: Intent?) {
        val uri = intent?.data
        // Only a VIEW intent with scheme jinniu and host open stores resource_id, which may be
        // null, in MMKV. Both branches reach goMain after the same 800 ms delay.
        if (Intent.ACTION_VIEW == intent?.action && uri != null && uri.scheme == "jinniu" && uri.host == "open") {
            val resourceID: String? = uri.getQueryParameter("resource_id")
            LogUtils.e("resource_id-->>", resourceID)
            MMKVUtils.put("resource_id", resourceID)
            UIHandler.get().postDelayed(
                {
                    goMain()
                }, 800
            )
        } else UIHandler.get().postDelayed(
            {
                goMain()
            }, 800
        )
    }

    private fun goMain() {
        // The config is saved when the server sends one; a failed or empty answer still goes on
        // to login.
        launchFlow(errorBlock = {
            toMain()
        }, requestCall = {
            ApiFactory.getApi().getOnlineConfig()
        }, successBlock = {
            it?.let { OnlineBiz.getInstance().saveConfigInfo(GsonUtils.toJson(it)) }
            toMain()
        })
    }

    private fun toMain() {
        // A failed login (its message is shown by the error handler) goes on to the main screen unsigned.
        launchFlow(errorBlock = {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, requestCall = {
            ApiFactory.getApi().temporaryLogin(
                TelephoneUtil.getAndroidId(), TelephoneUtil.getUa(), TelephoneUtil.getOaid()
            )
        }, successBlock = {
            it?.let {
                // This runs only for a non-null body; a null success result leaves this screen
                // open. The user JSON and vip_count are stored before the VIP values are
                // refreshed, so the refresh reads what was just saved.
                UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(it))
                MMKV.defaultMMKV().putInt("vip_count", it.vip_count).commit()
                UserBiz.getInstance().realtimeVipCount()
                UserBiz.getInstance().refreshVipLiveData()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                LogUtils.e("UserInfoBean--id-->>", it.id)
            }
        })
    }

    override fun doListener() {}
}
