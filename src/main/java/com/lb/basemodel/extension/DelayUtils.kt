package com.lb.basemodel.extension

import com.lb.util.UIHandler

object DelayUtils {
    /** Runs [action] on the main thread after [delayMillis]. */
    @JvmStatic
    fun runDelayed(action: () -> Unit, delayMillis: Long) {
        UIHandler.get().postDelayed(action, delayMillis)
    }
}
