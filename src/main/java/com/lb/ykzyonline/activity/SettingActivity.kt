/*
 * Shows a settings screen where the account-removal row is visible only while the MMKV flag
 * SPF_IS_LOGIN is true. Confirming in LogOffPop clears the stored user info, resets the flag and
 * exits the app. The other rows open the about screen or web pages for the privacy policy and the
 * user agreement.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.DialogUtils
import com.lb.util.UrlConfig
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivitySettingBinding
import com.lb.ykzyonline.dialog.LogOffPop
import com.tencent.mmkv.MMKV

class SettingActivity : BaseMVVMActivity<BaseViewModel, ActivitySettingBinding>() {

    override fun getViewBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun doInit() {
        // decodeBool returns false when the key was never written, so a fresh install hides the
        // row.
        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){
            binding.idRlDestoryAcount.visibility = View.VISIBLE
        } else {
            binding.idRlDestoryAcount.visibility = View.GONE
        }

    }

    override fun doListener() {
        binding.idRlDestoryAcount.setOnClickListener {

            DialogUtils.builder(this).asCustom(LogOffPop(this,object : LogOffPop.OnConfirmListener{
                override fun onCancel() {

                }

                // The user info and login flag are cleared before exitApp, so the next launch
                // starts logged out and the row is hidden.
                override fun onConfirm() {
                    //清空用户信息
                    UserBiz.getInstance().saveUserInfo("")
                    MMKV.defaultMMKV().encode("SPF_IS_LOGIN",false)
                    AppUtils.exitApp()
                    finish()
                }

            }
            )).show()
        }

        binding.idRlAboutUs.setOnClickListener {
            AboutActivity.start(this@SettingActivity)
        }

        binding.idRlYinsi.setOnClickListener {
            WebViewActivity.start(this@SettingActivity,UrlConfig.privacyPolicy,"隐私协议")
        }
        binding.idRlUserXieyi.setOnClickListener {
            WebViewActivity.start(this@SettingActivity,UrlConfig.userAgreement,"用户协议")
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, SettingActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
