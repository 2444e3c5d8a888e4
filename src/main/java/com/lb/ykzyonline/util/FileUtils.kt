package com.lb.ykzyonline.util

import android.view.View

object FileUtils {
    /** The document types the file picker offers. */
    fun getMimeTypes(): Collection<String> = listOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain"
    )

    /** A click listener that ignores taps within [debounceTime] ms of the last one it ran. */
    fun View.clickWithDebounce(debounceTime: Long, action: () -> Unit) {
        var last = 0L
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= debounceTime) {
                last = now
                action()
            }
        }
    }
}
