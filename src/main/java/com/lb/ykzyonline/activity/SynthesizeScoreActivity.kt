/*
 * Shows two lists of art score formulas, one per province and one per school, fetched from the API
 * with the province and two scores stored in MMKV. onResume reads those stored values into the
 * fields and the header, empties both lists and calls getArtScore. getArtScore appends the
 * response to the shared backing lists and notifies both adapters. doInit must have set up the
 * lateinit adapters before onResume or a save click notifies them. The save click runs the same
 * clear-and-request step again.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.ArtScoreBean
import com.lb.provider.ApiFactory
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ActivitySynthesizeScoreBinding
import com.tencent.mmkv.MMKV
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class SynthesizeScoreActivity : BaseMVVMActivity<BaseViewModel, ActivitySynthesizeScoreBinding>() {
    var zyb_pc = ""
    /**
     * Loaded from MMKV in onResume and sent as the third argument of artScore.
     */
    var wenScore = 0
    /**
     * Loaded from MMKV in onResume and sent to artScore; both adapters also show per-row scores
     * only while it is above 0.
     */
    var zhuanScore = 0
    /**
     * Same value as the MMKV default in onResume, so the first request without stored data uses
     * this province.
     */
    var province = "北京市";
    var schoolListModel = 0;
    private lateinit var commonProvinceAdapter: CommonAdapter<ArtScoreBean.ProvinceFormulaBean>
    private lateinit var commonXiaoeAdapter: CommonAdapter<ArtScoreBean.SchoolFormulaBean>
    /**
     * The adapter is built on this same list object, so clearing or adding here and then calling
     * notifyDataSetChanged is how rows change.
     */
    private val datasProvince: MutableList<ArtScoreBean.ProvinceFormulaBean> = ArrayList()
    private val datasXiao: MutableList<ArtScoreBean.SchoolFormulaBean> = ArrayList()
    /**
     * Appends and never clears, so callers must clear both lists first or each response duplicates
     * the rows. A null result leaves the lists and adapters untouched.
     */
    private fun getArtScore() {
        vm?.launchFlow(
            request = {
                ApiFactory.getApi().artScore(
                    province, zhuanScore, wenScore
                )
            }, success = {
                it?.let {
                    datasProvince.addAll(it.province_formula)
                    datasXiao.addAll(it.school_formula)
                    commonProvinceAdapter.notifyDataSetChanged()
                    commonXiaoeAdapter.notifyDataSetChanged()
                }
            }
        )
    }

    override fun doInit() {
        commonProvinceAdapter =
            object : CommonAdapter<ArtScoreBean.ProvinceFormulaBean>(this, R.layout.item_yk_score, datasProvince) {
                override fun convert(holder: ViewHolder, dataBean: ArtScoreBean.ProvinceFormulaBean, i: Int) {
                    try {
                        // The score view is shown only when a zhuanScore is stored and this
                        // formula's score is positive; otherwise it is hidden.
                        if (zhuanScore > 0) {
                            holder.setText(R.id.title, dataBean.title)
                                .setText(R.id.content, dataBean.formula)
                            // The check uses score.toInt(), while the text shown is
                            // score.toString() of the raw value.
                            if (dataBean.score.toInt() > 0) {
                                holder.setText(R.id.score, dataBean.score.toString())
                                    .setVisible(R.id.score, true)
                            } else {
                                // a recycled row's score is not left showing
                                holder.setVisible(R.id.score, false)
                            }
                        } else {
                            holder.setText(R.id.title, dataBean.title)
                                .setText(R.id.content, dataBean.formula)
                                .setVisible(R.id.score, false)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }
        binding.rvProvince.adapter = commonProvinceAdapter
        commonXiaoeAdapter =
            object : CommonAdapter<ArtScoreBean.SchoolFormulaBean>(this, R.layout.item_yk_score, datasXiao) {
                // Same display rules and item layout as the province adapter, applied to school
                // formulas.
                override fun convert(holder: ViewHolder, dataBean: ArtScoreBean.SchoolFormulaBean, i: Int) {
                    try {
                        if (zhuanScore > 0) {
                            holder.setText(R.id.title, dataBean.title)
                                .setText(R.id.content, dataBean.formula)
                            if (dataBean.score.toInt() > 0) {
                                holder.setText(R.id.score, dataBean.score.toString())
                                    .setVisible(R.id.score, true)
                            } else {
                                // a recycled row's score is not left showing
                                holder.setVisible(R.id.score, false)
                            }
                        } else {
                            holder.setText(R.id.title, dataBean.title)
                                .setText(R.id.content, dataBean.formula)
                                .setVisible(R.id.score, false)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        binding.rvXiao.adapter = commonXiaoeAdapter
    }

    override fun doListener() {
        binding.edtRl.setOnClickListener {
            startActivity(Intent(this@SynthesizeScoreActivity, EditScoreActivity::class.java))
        }
        // Requests with the scores and province read at the last onResume; the edit fields'
        // current text is not read here.
        binding.saveTv.setOnClickListener {
            datasProvince.clear()
            datasXiao.clear()
            getArtScore()
        }
    }

    override fun getViewBinding(): ActivitySynthesizeScoreBinding {
        return ActivitySynthesizeScoreBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * Lets Java callers write SynthesizeScoreActivity.start(context) without the Companion
         * reference.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SynthesizeScoreActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The current field value is the default, so a missing key keeps the previous value, which
        // is 0 on the first resume.
        zhuanScore = MMKV.defaultMMKV().decodeInt("YK_ZHUAN", zhuanScore)
        wenScore = MMKV.defaultMMKV().decodeInt("YK_WEN", wenScore)
        // toString turns a nullable result into a plain String for the field.
        province = MMKV.defaultMMKV().decodeString("YK_PROVINCE", "北京市").toString()
        var xuanke = MMKV.defaultMMKV().decodeString("YK_XUANKE", "物理，化学，生物")
        var jc = ChannelUtils.getSubjectJC(xuanke)
        // The header joins province, the text ChannelUtils.getSubjectJC gives for the stored
        // subjects, and a fixed category label with " · ".
        binding.edtTv.text = province + " · " + jc + " · 美术与设计类"

        // Concatenating with "" turns the Int into text, so a score of 0 shows as "0".
        binding.edtTong.setText("" + zhuanScore)
        binding.edtGao.setText("" + wenScore)
        datasProvince.clear()
        datasXiao.clear()
        // the lists show empty until the new scores come, also when the request fails
        commonProvinceAdapter.notifyDataSetChanged()
        commonXiaoeAdapter.notifyDataSetChanged()
        getArtScore()

    }


}
