/*
 * Collects a province, a subject list, an exam year and two integer scores through pop-up pickers
 * and text fields, then saves the scores and subject text to the default MMKV store and closes.
 * Each picker pop gets the current selection and a callback that updates the matching field or
 * label. Submit checks province, subject, then both scores, and stops with a toast at the first
 * failure.
 */
package com.lb.ykzyonline.activity

import com.blankj.utilcode.util.ToastUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.toast
import com.lb.basemodel.extension.DialogUtils
import com.lb.data.ProvinceConfigBean
import com.lb.ykzyonline.databinding.ActivityEditScoreBinding
import com.lb.ykzyonline.dialog.GKYearPop
import com.lb.ykzyonline.dialog.ProvinceSelPop
import com.lb.ykzyonline.dialog.SubjectSelectPop
import com.lb.ykzyonline.entity.GKYearEnum
import com.tencent.mmkv.MMKV

/**
 *  编辑分数
 */
class EditScoreActivity : BaseMVVMActivity<BaseViewModel, ActivityEditScoreBinding>() {
    //当前省份
    private var currentProvince: ProvinceConfigBean? = null
    /**
     * Passed back into the year pop to preselect it, but never written to MMKV on submit.
     */
    private var currentGKYEAR: GKYearEnum? = null
    /**
     * Both scores are re-read from the edit texts on every submit tap, so the initial 0 only
     * matters before the first tap.
     */
    private var zhuanScore: Int = 0//统考成绩
    private var wenScore: Int = 0

    override fun doInit() {

    }

    override fun doListener() {
        binding.llProvince.setOnClickListener {
            DialogUtils.builder(this).asCustom(ProvinceSelPop(this, currentProvince, call = {
                currentProvince = it
                binding.tvProvince.text = it?.province
            })).show()
        }


        binding.llSubject.setOnClickListener {
            // The subject pop takes a non-null province, and this check makes the !! below hold.
            if (currentProvince == null) {
                "请先选择省份".toast()
                return@setOnClickListener
            }
            DialogUtils.builder(this)
                .asCustom(SubjectSelectPop(this, currentProvince!!, call = {
                    if (it != null) {
                        // A null result keeps the old label; the subject exists only as this label
                        // text, which submit checks and saves.
                        binding.tvSubject.text = it
                    }
                })).show()

        }
        binding.llYears.setOnClickListener {
            DialogUtils.builder(this)
                .asCustom(GKYearPop(this, currentGKYEAR, call = {
                    currentGKYEAR = it
                    if (it != null) {
                        binding.tvYears.text = "${it.year}(${it.currentGrade})"
                    }

                })).show()

        }
        binding.tvSubmit.setOnClickListener {
            // 输入为空或不是数字时按 0 处理，由下面的检查提示用户
            zhuanScore = binding.zhuanEDT.text.toString().toIntOrNull() ?: 0
            wenScore = binding.wenEDT.text.toString().toIntOrNull() ?: 0
            if (currentProvince == null) {
                ToastUtils.showShort("请选择省份")
                return@setOnClickListener
            }
            if (binding.tvSubject.text.isNullOrEmpty()) {
                ToastUtils.showShort("请选择科目")
                return@setOnClickListener
            }
            // Blank or non-numeric input becomes 0 and fails here, as do a typed 0 and negative
            // values.
            if (zhuanScore < 1) {
                ToastUtils.showShort("请输入统考成绩")
                return@setOnClickListener
            }
            if (wenScore < 1) {
                ToastUtils.showShort("请输入文化成绩")
                return@setOnClickListener
            }
            // Nothing is written unless every check above passes, so a failed submit leaves stored
            // values untouched.
            MMKV.defaultMMKV().encode("YK_ZHUAN", zhuanScore)
            MMKV.defaultMMKV().encode("YK_WEN", wenScore)
            // the calculator reads the subjects back (the province pop saved the province)
            MMKV.defaultMMKV().encode("YK_XUANKE", binding.tvSubject.text.toString())
            finish()

        }
    }

    override fun getViewBinding(): ActivityEditScoreBinding =
        ActivityEditScoreBinding.inflate(layoutInflater)
}
