package com.lb.provider.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request with its status and time (debug builds only, see RetrofitFactory). */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Log.d("LogInterceptor", "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}
