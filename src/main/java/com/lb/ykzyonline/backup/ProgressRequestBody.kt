/*
 * Streams an input stream as a one-shot HTTP body and reports the percent sent and the average
 * speed. writeTo copies the stream in chunks of up to 8192 bytes. It calls onProgress only when
 * the whole-number percent changes.
 */
package com.lb.ykzyonline.backup

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.InputStream

/**
 * A one-shot request body that streams [rawInputStream] and reports, as it goes, the percent sent
 * (of [totalBytes]) and the speed ("12.3 KB/s").
 */
class ProgressRequestBody(
    private val rawInputStream: InputStream,
    private val mediaType: MediaType?,
    private val totalBytes: Long,
    private val onProgress: (Int, String) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    /**
     * -1 tells OkHttp the length is unknown when no positive total was given.
     */
    override fun contentLength(): Long = if (totalBytes > 0) totalBytes else -1L

    /**
     * The body is one-shot because the stream can be read only once.
     */
    override fun isOneShot(): Boolean = true

    override fun writeTo(sink: BufferedSink) {
        val start = System.currentTimeMillis()
        var sent = 0L
        var lastPercent = -1
        rawInputStream.source().use { source ->
            val buffer = okio.Buffer()
            while (true) {
                val read = source.read(buffer, 8192)
                if (read == -1L) break
                sink.write(buffer, read)
                sent += read
                // Example: 4096 of 10000 bytes gives 40. With no known total the percent stays 0,
                // so onProgress fires only once.
                val percent = if (totalBytes > 0) (sent * 100 / totalBytes).toInt().coerceAtMost(100) else 0
                if (percent != lastPercent) {
                    lastPercent = percent
                    // Elapsed time is at least 1 ms, so the speed never divides by zero; the speed
                    // is the average since the start.
                    val seconds = (System.currentTimeMillis() - start).coerceAtLeast(1) / 1000.0
                    onProgress(percent, formatSpeed(sent / seconds))
                }
            }
        }
    }

    /**
     * Example: 1536 bytes per second is at least 1024, so it shows as "1.5 KB/s".
     */
    private fun formatSpeed(bytesPerSecond: Double): String = when {
        bytesPerSecond >= 1024 * 1024 -> "%.1f MB/s".format(bytesPerSecond / 1024 / 1024)
        bytesPerSecond >= 1024 -> "%.1f KB/s".format(bytesPerSecond / 1024)
        else -> "%.0f B/s".format(bytesPerSecond)
    }
}
