/*
 * Shows the app's package, name, version, channel, Android ID and signing digests as one multiline
 * text, and copies that text to the clipboard on long press. Most digests come from AppUtils, but
 * one MD5 is computed here over the first signature.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.ToastUtils2
import com.lb.util.ChannelUtils
import com.lb.util.TelephoneUtil
import com.lb.ykzyonline.databinding.ActDeviceBinding

import java.security.MessageDigest

class DeviceActivity : BaseMVVMActivity<BaseViewModel, ActDeviceBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceActivity::class.java))
        }
    }

    /**
     * Hashes the bytes of the first signature with MD5 and writes each byte as two lowercase hex
     * digits, so the 16-byte digest becomes 32 characters. Null signatures or any exception leave
     * the placeholder text instead.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun getMessageDigest(): String {
        var digest = "signs is null"
        val signatures = AppUtils.getAppSignatures()
        if (null != signatures) {
            if (null != signatures[0]) {
                val byteArray = signatures[0].toByteArray()
                if (null != byteArray) {
                    digest = try {
                        val md = MessageDigest.getInstance("MD5")
                        md.update(byteArray)
                        val digestByteArray = md.digest()
                        digestByteArray.joinToString("") { it.toHexString() }
                    } catch (e: Exception) {
                        "signs is null"
                    }
                }
            }
        }
        return digest
    }

    override fun doInit() {
        // Each entry is a labelled line ending in a newline, so the finished text ends with a line
        // break.
        val buff = StringBuffer()
        buff.append("App包名：${AppUtils.getAppPackageName()}").append("\n")
        buff.append("App名称：${AppUtils.getAppName()}").append("\n")
        buff.append("App版本号：${AppUtils.getAppVersionName()}").append("\n")
        buff.append("App版本码：${AppUtils.getAppVersionCode()}").append("\n")
        buff.append("App渠道号：${ChannelUtils.getChannel()}").append("\n")
        buff.append("AndroidID：${TelephoneUtil.getAndroidId()}").append("\n")
        buff.append("App签名：${getMessageDigest()}").append("\n")
        buff.append("App签名SHA1：${AppUtils.getAppSignaturesSHA1()}").append("\n")
        buff.append("App签名SHA256：${AppUtils.getAppSignaturesSHA256()}").append("\n")
        buff.append("App签名MD5：${AppUtils.getAppSignaturesMD5()}").append("\n")

        binding.idDevice.text = buff.toString()
        binding.titleBar.setTitle(AppUtils.getAppName())
    }

    override fun doListener() {
        binding.idDevice.setOnLongClickListener {
            // Copies whatever text is shown, which is the string built in doInit.
            ClipboardUtils.copyText("Label", binding.idDevice.text.toString())
            ToastUtils2.show("复制成功")
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view may still run.
            false
        }

    }

    override fun getViewBinding() = ActDeviceBinding.inflate(layoutInflater)
}
