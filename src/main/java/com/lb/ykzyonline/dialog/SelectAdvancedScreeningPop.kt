/*
 * Declares a bottom popup for advanced screening that inflates pop_advanced_screening. It holds
 * two fixed option lists, tags and subject categories, along with the starting tag and type
 * positions passed in by the caller.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopAdvancedScreeningBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 *
 * 高级筛选
 */
@SuppressLint("ViewConstructor")
class SelectAdvancedScreeningPop( context: Context,var tsPosition: Int,var typePosition: Int,
                                  val listener: SelectAdvancedScreeningPop.OnConfirmListener) :
    BottomPopupView(context) {

    /**
     * Reports the chosen tag and type indices together with their labels.
     */
    interface OnConfirmListener {
        fun onConfirm(tsPos: Int, typePos: Int,ts:String,type:String)
    }

    private lateinit var binding: PopAdvancedScreeningBinding
    private val typelist = mutableListOf<String>("综合类","财经类","语言类","艺术类","理工类","民族类","政法类","师范类","医药类","农林类")
    private val tslist = mutableListOf<String>("985","211","双一流","部署重点","18所参照","30所独立","强基计划","研究生院")

    override fun getImplLayoutId(): Int {
        return R.layout.pop_advanced_screening
    }
}
