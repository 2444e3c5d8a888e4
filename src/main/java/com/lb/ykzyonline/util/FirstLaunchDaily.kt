package com.lb.ykzyonline.util

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FirstLaunchDaily {
    private const val KEY = "FIRST_LAUNCH_DAY"

    /** True on the first call of each day, false on the later ones that day. */
    fun isFirstToday(): Boolean {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (MMKV.defaultMMKV().decodeString(KEY, "") == today) return false
        MMKV.defaultMMKV().encode(KEY, today)
        return true
    }
}
