/*
 * Puts a string on the system clipboard as plain text, then confirms the copy with a toast.
 */
package com.lb.ykzyonline.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lb.basemodel.extension.ToastUtils2

object ClipboardUtils {
    /** Copies [text] to the clipboard and shows [toast]. */
    fun copyText(context: Context, text: String?, toast: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text is copied as an empty string rather than skipped, under the clip label
        // "text".
        manager.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
        ToastUtils2.show(toast)
    }
}
