package com.lb.basemodel.extension

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup

/** The popup builder the screens start their popups from, under the names they call it by. */
object DialogUtils {
    @JvmStatic
    fun builder(context: Context): XPopup.Builder = XPopup.Builder(context)

    @JvmStatic
    fun createBuilder(context: Context) = builder(context)

    @JvmStatic
    fun popup(context: Context) = builder(context)

    @JvmStatic
    fun popupBuilder(context: Context) = builder(context)

    @JvmStatic
    fun xPopup(context: Context) = builder(context)

    @JvmStatic
    fun xPopupBuilder(context: Context) = builder(context)

    @JvmStatic
    fun show(view: View) = view.visible()

    @JvmStatic
    fun hide(view: View) = view.gone()
}

fun xPopupBuilder(context: Context) = DialogUtils.builder(context)
