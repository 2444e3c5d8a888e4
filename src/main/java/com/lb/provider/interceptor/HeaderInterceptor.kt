package com.lb.provider.interceptor

import com.lb.util.ChannelUtils
import com.lb.ykzyonline.biz.UserBiz
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token and the app channel to every request.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("token", UserBiz.getInstance().token)
            .header("channel", ChannelUtils.getChannel())
            .build()
        return chain.proceed(request)
    }
}
