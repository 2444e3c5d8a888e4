package com.lb.basemodel.extension

import com.blankj.utilcode.util.ToastUtils

/** Short toasts, shown on the main thread from any thread. */
object ToastUtils2 {
    @JvmStatic
    fun show(text: CharSequence?) {
        if (!text.isNullOrEmpty()) ToastUtils.showShort(text)
    }
}

fun String.toast() = ToastUtils2.show(this)
