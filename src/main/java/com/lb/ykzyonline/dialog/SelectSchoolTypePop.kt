/*
 * Shows a bottom sheet built from pop_major_type, whose height is capped at two thirds of the
 * screen. onCreate binds the layout and sets the cancel, close and save buttons to dismiss the
 * sheet.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopMajorTypeBinding
import com.lxj.xpopup.core.BottomPopupView

class SelectSchoolTypePop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    val typeText: String?,
    val call: (String) -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: PopMajorTypeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_major_type
    }

    override fun getMaxHeight(): Int {
        // Integer division, so a 2400 px screen gives 1600 px and a 2000 px screen gives 1333.
        return (ScreenUtils.getScreenHeight() * 2) / 3
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopMajorTypeBinding.bind(popupImplView)
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.saveTv.setOnClickListener {
            dismiss()
        }
    }

}
