/*
 * Application base that runs one-time setup, but only in the main process. Setup covers MMKV
 * storage, the Retrofit factory with header, cache and timeout interceptors, privacy and other SDK
 * init, refresh-layout defaults, log config and AppManager. MMKV is initialized before the network
 * and SDK steps that follow it. Logging is switched on only for debug builds.
 */
package com.lb.basemodel

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.lb.provider.RetrofitFactory
import com.lb.provider.interceptor.CacheInterceptor
import com.lb.provider.interceptor.HeaderInterceptor
import com.lb.provider.interceptor.TimeOutInterceptor
import com.lb.util.PrivacyUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import manager.AppManager
import sdk.SdkInitializer

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // All setup below runs only when ProcessUtils.isMainProcess() returns true. Otherwise the application skips it
        // entirely.
        if (ProcessUtils.isMainProcess()) {
            MMKV.initialize(this)
            // The debug flag and the three interceptors are passed in this order to
            // RetrofitFactory.
            RetrofitFactory.init(AppUtils.isAppDebug(), HeaderInterceptor(), CacheInterceptor(), TimeOutInterceptor())
            PrivacyUtils.INSTANCE.initSdk()
            SdkInitializer.init(this)
            idleInit()
            initDokit()
            // 设置日志相关的信息
            LogUtils.getConfig()
                .setGlobalTag("LOGTAG:::")
                .setBorderSwitch(false)
                .setLogSwitch(AppUtils.isAppDebug())
            AppManager.getInstance().init(this, 2)
        }
    }

    /**
     * Sets global defaults, so it must run before any SmartRefreshLayout is created.
     */
    fun idleInit(){
        // From Android P, WebView needs a separate data directory for each process; getProcessName
        // only exists from that API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            // The suffix is added only when the process name differs from the package name.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            //指定为经典Header
            ClassicsHeader(context)
        }

        // Each new refresh layout gets a classic footer whose drawables are sized 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(20.0f)
        }
    }

    private fun initDokit() {
    }


}
