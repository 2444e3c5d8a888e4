/*
 * Gson reads the ad configuration into this class; the four annotated fields map snake_case keys,
 * the other fields match keys by name, and topon and gromore share the ToponBean shape.
 */
package com.lb.data

import com.google.gson.annotations.SerializedName

class AdConfigBean(
    @SerializedName("day_login") val dayLogin: Int,
    @SerializedName("need_bind_email") val needBindEmail: Int,
    @SerializedName("day_login_force") val dayLoginForce: Int,
    @SerializedName("need_bind_email_force") val needBindEmailForce: Int,
    val pay_page_id: String?,
    var topon: ToponBean? = null,
    var gromore: ToponBean? = null,
    var is_show: Int = 0
) {


    /**
     * ToponBean has a no-arg constructor, so any field missing from the JSON keeps its initial
     * value here.
     */
    class ToponBean {
        @JvmField
        var app_id: String = "YOUR_APP_ID"
        var splashAId: String? = "YOUR_SPLASH_AD_ID"

        @JvmField
        var interstitialAdId: String = "YOUR_INTERSTITIAL_AD_ID"
        var bannerAdId: String? = "YOUR_BANNER_AD_ID"
        var bannerAdIdTwo: String? = "YOUR_BANNER_AD_ID"
        var appkey: String? = null
        @JvmField
        var rewardedAdId: String? = null
        var drawAdId: String? = null

    }
}
