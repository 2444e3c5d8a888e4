package com.lb.provider

import java.io.IOException
import java.io.InputStream

import okio.BufferedSink
import okio.source

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Request body that streams the given [InputStream] once; its length is unknown.
 */
class InputStreamRequestBody(private val contentType: MediaType?, private val inputStream: InputStream) :
    RequestBody() {

    /**
     * Returns whatever type was passed in, which may be null.
     */
    override fun contentType(): MediaType? {
        return contentType;
    }

    /**
     * -1 marks the length as unknown. The stream is drained and closed in writeTo, so the body is
     * one-shot: OkHttp neither retries nor logs it, which would write it a second time.
     */
    override fun contentLength(): Long {
        return -1;
    }

    override fun isOneShot(): Boolean = true

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // closed also when writing fails
        inputStream.source().use { sink.writeAll(it) }
    }

}
