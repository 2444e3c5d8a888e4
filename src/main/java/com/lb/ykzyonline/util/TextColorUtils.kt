/*
 * Highlights keywords in a TextView by rebuilding its text as a SpannableString with a colour span
 * over each case-insensitive match.
 */
package com.lb.ykzyonline.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

object TextColorUtils {
    /** Colours every occurrence of each keyword (ignoring case) in the text view's text. */
    fun setKeywordColor(textView: TextView, keywords: Array<String>, @ColorInt color: Int) {
        val text = textView.text.toString()
        val spannable = SpannableString(text)
        for (keyword in keywords) {
            // An empty keyword would match at every index.
            if (keyword.isEmpty()) continue
            var start = text.indexOf(keyword, ignoreCase = true)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the match, so overlapping hits are skipped: in "aaa"
                // the keyword "aa" colours only 0–1.
                start = text.indexOf(keyword, start + keyword.length, ignoreCase = true)
            }
        }
        textView.text = spannable
    }
}
