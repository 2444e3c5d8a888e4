/*
 * Shows the privacy consent dialog. Its text carries two tappable agreement links that open a web
 * page. Cancelling finishes every activity, and agreeing records consent and then starts the
 * application's post-consent setup.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.MyApplication
import com.lb.util.UrlConfig
import com.lxj.xpopup.core.CenterPopupView

class PrivacyPop(context: Context) : CenterPopupView(context) {

    private fun generateSpan(name: String, url: String): SpannableString {
        // The span covers the whole name, from 0 to name.length; the exclusive flags keep text
        // appended right after it, such as 和, out of the link.
        val spannableString = SpannableString(name)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(widget.context, url, name)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FFFF6410")
                    ds.isUnderlineText = false
                }
            }, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun initPrivacyTv(textView: TextView) {
        textView.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod, taps on ClickableSpan text are not delivered and the links
        // would not open.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Clearing first means a second call rebuilds the text instead of appending it twice.
        textView.text = ""
        textView.append("我已阅读并同意:")
        textView.append(generateSpan("《用户协议》", UrlConfig.userAgreement))
        textView.append("和")
        textView.append(generateSpan("《隐私协议》", UrlConfig.privacyPolicy))
        textView.append("了解详细信息。如果你同意，请点击同意按钮开始接受我们的服务。")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
            // Declining finishes every open activity, so no screen remains once the dialog closes.
            ActivityUtils.finishAllActivities()
        }

        findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            // Consent is stored before the SDKs start, so it stays recorded even if one throws.
            PrivacyUtils.INSTANCE.savePrivacy(true)
            MyApplication.instance.initAfterConsent()
            dismiss()
        }
        initPrivacyTv(findViewById(R.id.content)!!)
    }
}
