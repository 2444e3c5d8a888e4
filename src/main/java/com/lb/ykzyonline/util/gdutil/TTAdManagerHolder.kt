/*
 * Starts the ad SDK with a fixed app id and records in a shared flag whether the start succeeded.
 */
package com.lb.ykzyonline.util.gdutil

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Starts the ad SDK once; the splash screen waits for [initSuccess]. */
object TTAdManagerHolder {
    @JvmField
    var initSuccess = false

    @JvmStatic
    fun init(context: Context) {
        // Once a start has succeeded, later calls return at once; after a failure, the next call
        // tries again.
        if (initSuccess) return
        TTAdSdk.init(context, TTAdConfig.Builder().appId("5000000").build(), object : TTAdSdk.InitCallback {
            override fun success() {
                initSuccess = true
            }

            override fun fail(code: Int, msg: String) {
                initSuccess = false
            }
        })
    }
}
