package com.lb.basemodel.extension

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup

/** The popup builder the screens start their popups from. */
object DialogUtils {
    @JvmStatic
    fun builder(context: Context): XPopup.Builder = XPopup.Builder(context)

    @JvmStatic
    fun show(view: View) = view.visible()

    @JvmStatic
    fun hide(view: View) = view.gone()
}
