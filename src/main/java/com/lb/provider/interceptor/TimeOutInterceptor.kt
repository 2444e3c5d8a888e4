/*
 * Applies the timeout from the Retrofit service method's SpecificTimeout annotation to this call
 * only. Calls without the annotation proceed with the chain's existing timeouts.
 */
package com.lb.provider.interceptor

import com.lb.provider.SpecificTimeout

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class TimeOutInterceptor :Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request =chain.request()
        val invocation = request.tag(Invocation::class.java)
        // One duration and unit set the connect, read and write timeouts alike.
        invocation?.method()?.getAnnotation(SpecificTimeout::class.java)?.let {
            return  chain.withConnectTimeout(it.duration,it.unit)
                .withReadTimeout(it.duration,it.unit)
                .withWriteTimeout(it.duration,it.unit)
                .proceed(request)
        }
        return  chain.proceed(request)
    }
}
