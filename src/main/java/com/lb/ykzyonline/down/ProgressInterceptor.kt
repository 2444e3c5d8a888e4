/*
 * Reports download progress by swapping each OkHttp response body for a wrapper whose source
 * counts bytes as the caller reads them. The wrapper passes the running count, the total length
 * and an end flag to the listener.
 */
package com.lb.ykzyonline.down

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.ForwardingSource
import okio.buffer

class ProgressInterceptor(private val listener: (current: Long, total: Long, hasFinish: Boolean) -> Unit) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        return originalResponse.newBuilder()
            //这里很关键，这里换成我们自定义的ProgressResponseBody，用于监听进度
            .body(originalResponse.body?.let {
                // A null body stays null, so no progress is reported for it.
                ProgressResponseBody(it, listener)
            })
            .build()
    }

    class ProgressResponseBody(private val delegate: ResponseBody, val listener: (Long, Long, Boolean) -> Unit) : ResponseBody() {
        val totalLen = delegate.contentLength()
        /**
         * Built once on the first source() call, so repeated calls share one counting stream.
         */
        private val progressSource by lazy {
            delegate.source().run {
                object : ForwardingSource(this) {
                    var bytesRead = 0L
                    override fun read(sink: Buffer, byteCount: Long): Long {
                        val bytes = super.read(sink, byteCount)
                        bytesRead += (if (bytes != -1L) bytes else 0L)
                        // Callbacks happen only when the length is known. For 1000 bytes read as
                        // 600, then 400, then end, the listener gets (600,1000,false),
                        // (1000,1000,false) and (1000,1000,true).
                        if (totalLen > 0) listener.invoke(bytesRead, totalLen, bytes == -1L)
                        return bytes
                    }
                }
            }.buffer()
        }
        override fun contentType(): MediaType? = delegate.contentType()
        override fun contentLength() = totalLen
        override fun source() = progressSource
    }
}
