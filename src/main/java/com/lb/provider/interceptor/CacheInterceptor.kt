/*
 * Serves Retrofit calls whose service method carries NeedCache from a key-value cache, and
 * otherwise goes to the network and stores successful bodies. The key is built from the request. A
 * hit ends the chain with a synthetic 200 response. A miss proceeds, reads the whole body into a
 * string and rebuilds the response around it. Methods without NeedCache pass straight through.
 */
package com.lb.provider.interceptor

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.lb.provider.NeedCache
import com.lb.provider.NetworkCacheUtils

import java.io.IOException
import java.util.HashMap

import okio.Buffer

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Invocation

class CacheInterceptor : Interceptor {

    /**
     * Reads the request body as UTF-8 text for the cache key. A request with no body yields a
     * fixed marker, and a write failure yields another fixed string, so both cases still produce a
     * key.
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            if (copy.body == null)
                "get------------"
            else {
                copy.body?.writeTo(buffer)
                buffer.readUtf8()
            }
        } catch (e: IOException) {
            "did not work"
        }

    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val needCache = method?.getAnnotation(NeedCache::class.java)
        var code = ""
        if (needCache == null) {
            return chain.proceed(request)
        } else {
            // The key is the request's toString. For POST it also gets what GsonUtils.toJson returns for the
            // form fields or body text.
            code = request.toString()
            if ("POST" == request.method) {
                code += if (request.body is FormBody) {
                    val formBody = request.body as FormBody
                    val params =
                        HashMap<String, String>()
                    // Duplicate field names collapse to the last value in the map.
                    for (i in 0 until formBody.size)
                        params[formBody.name(i)] = formBody.value(i)
                    GsonUtils.toJson(params)
                } else {
                    GsonUtils.toJson(bodyToString(request))
                }
            }
        }

        var response: Response
        val keyCache = NetworkCacheUtils.getNetworkCache()
        val value = keyCache.getValue(code)
        // A null or empty cached value counts as a miss. A hit never calls the chain and is always
        // served as application/json, whatever type the original response had.
        if (!TextUtils.isEmpty(value)) {
            response = Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("加载成功")
                .code(200)
                .body(ResponseBody.create("application/json".toMediaTypeOrNull(), value!!))
                .build()
        } else {
            response = chain.proceed(chain.request())
            val mediaType = response.body!!.contentType()
            // string() consumes the body, which is why the response is rebuilt from this string
            // below before it is returned.
            val string = response.body!!.string()
            try {
                // Only a successful answer is kept, so an error is not replayed as a success. A
                // failed cache write is only logged, and the response is still returned.
                if (response.isSuccessful) NetworkCacheUtils.getNetworkCache().putValue(code, string)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            response = response.newBuilder().body(ResponseBody.create(mediaType, string)).build()
        }
        return response
    }
}
