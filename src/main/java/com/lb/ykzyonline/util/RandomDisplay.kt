package com.lb.ykzyonline.util

import java.util.Locale
import kotlin.random.Random

/** Figures for display that vary from one showing to the next. */
object RandomDisplay {
    /** A file count from 1 to 50. */
    fun fileCount(): Int = Random.nextInt(1, 51)

    /** A capacity in GB from 1.0 to 20.0, one decimal. */
    fun capacity(): String = String.format(Locale.US, "%.1f", Random.nextInt(10, 201) / 10.0)
}
