/*
 * Shows the about screen: it sets the title, the icon and a line with the app name and version,
 * and it registers no listeners.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ActAboutBinding

/** About us: the app's icon, name and version. */
class AboutActivity : BaseMVVMActivity<BaseViewModel, ActAboutBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    /**
     * The binding inflated here is the screen's view; doInit then fills its icon and version
     * views.
     */
    override fun getViewBinding(): ActAboutBinding = ActAboutBinding.inflate(layoutInflater)

    override fun doInit() {
        title = "关于我们"
        binding.idAboutIcon.setImageResource(R.mipmap.icon)
        // The line is the app name, " v" and the version name, for example "App v1.0.3".
        binding.idVersionAppname.text = "${AppUtils.getAppName()} v${AppUtils.getAppVersionName()}"
    }

    override fun doListener() {}
}
