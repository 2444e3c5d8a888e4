package com.lb.ykzyonline.util

import android.graphics.Color

/** Colours of a download's progress bar: gold for VIP speed, blue otherwise. */
object ProgressColors {
    val vipColors: Int = Color.parseColor("#FF9F1C")
    val normal: Int = Color.parseColor("#167FFF")
}
