/*
 * Converts dp to pixels, for float or int dp values.
 */
package com.lb.util

import com.blankj.utilcode.util.SizeUtils

object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())
}
