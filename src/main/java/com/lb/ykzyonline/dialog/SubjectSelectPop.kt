/*
 * Shows a bottom popup where the user picks exam subjects according to the province config, in one
 * of four layouts: an arts/science split, physics-or-history plus two of four, three of seven, or
 * three of six. onCreate binds the view, then initData sets up the listeners and chip adapters
 * before reading score and selectsub from the config. Next, subjectStyle shows the matching row
 * group and preselects chips from mXuanke. Each selection listener rewrites mXuanke as
 * comma-joined subject names, and the confirm button hands mXuanke to call and then dismisses the
 * popup.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.lb.data.ProvinceConfigBean
import com.lb.util.DensityUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopSubjectSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * call receives mXuanke only when the confirm button is pressed; cancel dismisses without invoking
 * it.
 */
class SubjectSelectPop(
    context: Context, var provinceConfigBean: ProvinceConfigBean,
    val call: (subject: String) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopSubjectSelectBinding
    /**
     * Chip positions reported by idFlowlayout42 index into this list, which is used by the
     * physics-or-history layout (subject type 2).
     */
    private val list42 = listOf("生物", "地理", "化学", "政治")
    /**
     * Backs idFlowlayout73, used for subject type 1; a position here is an index into this list.
     */
    private val list73 = listOf("物理", "历史", "生物", "地理", "化学", "政治", "技术")
    /**
     * Backs idFlowlayout63, used for subject type 4.
     */
    private val list63 = listOf("物理", "历史", "生物", "地理", "化学", "政治")
    /**
     * Comma-joined subject names such as "物理,化学,生物"; it is cleared to "" in the arts/science split
     * mode.
     */
    private var mXuanke = ""
    private var mProvince = ""
    /**
     * Holds "文科" or "理科" in split mode and is set to "综合" by subjectStyle in every other mode.
     */
    private var mSubject = "文科"

    /**
     * 考试类型，3 为文理分科
     */
    private var mType = 1

    /**
     * After initData this always holds provinceConfigBean.score, whatever was assigned earlier.
     */
    private var mMaxTotal = 750
    private var mMinTotal = 100


    /**
     * mType 3 takes priority over the province. Otherwise "浙江" maps to 1, the five listed
     * provinces map to 4, and any other province maps to 2. mProvince must already be set, which
     * initData does first.
     */
    private fun getSubjectType(): Int {
        if (mType == 3) {
            return 3
        }
        return when (mProvince) {
            "海南", "山东", "北京", "上海", "天津" -> {
                4
            }

            "浙江" -> {
                1
            }

            else -> {
                2
            }
        }
    }

    private fun getProvinceRank() {
    }

    private fun initData() {
        mProvince = provinceConfigBean.province
        if (mProvince == "海南") {
            mMaxTotal = 900
        }
        // These two handlers keep exactly one of science or arts selected.
        binding.tvScience.setOnClickListener {
            binding.tvScience.isSelected = true
            binding.tvLiberal.isSelected = false
            mSubject = "理科"
            getProvinceRank()
        }
        binding.tvLiberal.setOnClickListener {
            binding.tvScience.isSelected = false
            binding.tvLiberal.isSelected = true
            mSubject = "文科"
            getProvinceRank()
        }
        binding.idFlowlayout42.adapter = object : TagAdapter<String>(list42) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = LayoutInflater.from(context)
                    .inflate(R.layout.view_subject, parent, false) as TextView
                val layoutParams = tv.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width = DensityUtils.dp2px(70)
                // The first chip has no left margin and each later chip gets 8dp, so the row lines
                // up with the container edge.
                layoutParams.leftMargin = if (position == 0) DensityUtils.dp2px(0) else DensityUtils.dp2px(8)
                tv.text = t
                return tv
            }
        }
        // This acts only when exactly two chips are selected; at any other count mXuanke keeps its
        // last value. Because str starts with physics or history, the result always holds three
        // names. For example, with tvPhysics selected, positions 0 and 2 yield "物理,生物,化学" in the
        // set's iteration order.
        binding.idFlowlayout42.setOnSelectListener { set ->
            if (set.size == 2) {
                val selectedList = binding.idFlowlayout42.selectedList
                var str = if (binding.tvPhysics.isSelected) {
                    "物理"
                } else {
                    "历史"
                }
                selectedList.forEach { position ->
                    str = if (str.isEmpty()) {
                        list42[position]
                    } else {
                        "$str,${list42[position]}"
                    }
                }
                mXuanke = str
                getProvinceRank()
            }
        }
        binding.idFlowlayout73.adapter = object : TagAdapter<String>(list73) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = LayoutInflater.from(context)
                    .inflate(R.layout.view_subject, parent, false) as TextView
                val layoutParams = tv.layoutParams as ViewGroup.MarginLayoutParams
                // Positions 0 to 2 form a 96dp-wide top row, and later chips are 70dp wide with an
                // 8dp top margin. Positions 0 and 3 start a row, so they get no left margin.
                layoutParams.leftMargin = if (position == 0 || position == 3) {
                    DensityUtils.dp2px(0)
                } else {
                    DensityUtils.dp2px(8)
                }
                if (position <= 2) {
                    layoutParams.width = DensityUtils.dp2px(96)
                    layoutParams.topMargin = DensityUtils.dp2px(0)
                } else {
                    layoutParams.width = DensityUtils.dp2px(70)
                    layoutParams.topMargin = DensityUtils.dp2px(8)
                }
                tv.text = t
                return tv
            }
        }
        binding.idFlowlayout73.setOnSelectListener { set ->
            if (set.size == 3) {
                val selectedList = binding.idFlowlayout73.selectedList
                var str = ""
                selectedList.forEach { position ->
                    str = if (str.isEmpty()) {
                        list73[position]
                    } else {
                        "$str,${list73[position]}"
                    }
                }
                mXuanke = str
                getProvinceRank()
            }
        }
        // Swapping the name inside the existing mXuanke keeps the other two picks without
        // reselecting chips. The replace affects every occurrence of the name.
        binding.tvPhysics.setOnClickListener {
            if (mXuanke.contains("历史")) {
                mXuanke = mXuanke.replace("历史", "物理")
            }
            binding.tvPhysics.isSelected = true
            binding.tvHistory.isSelected = false
        }
        binding.tvHistory.setOnClickListener {
            if (mXuanke.contains("物理")) {
                mXuanke = mXuanke.replace("物理", "历史")
            }
            binding.tvPhysics.isSelected = false
            binding.tvHistory.isSelected = true
        }
        // This passes whatever mXuanke holds: the last complete selection, the default set by
        // subjectStyle, or "" in split mode.
        binding.tvConfirm.setOnClickListener {
            getProvinceRank()
            call.invoke(mXuanke)
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.idFlowlayout63.adapter = object : TagAdapter<String>(list63) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = LayoutInflater.from(context)
                    .inflate(R.layout.view_subject, parent, false) as TextView
                val layoutParams = tv.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = if (position == 0 || position == 3) {
                    DensityUtils.dp2px(0)
                } else {
                    DensityUtils.dp2px(8)
                }
                if (position <= 2) {
                    layoutParams.width = DensityUtils.dp2px(96)
                    layoutParams.topMargin = DensityUtils.dp2px(0)
                } else {
                    layoutParams.width = DensityUtils.dp2px(70)
                    layoutParams.topMargin = DensityUtils.dp2px(8)
                }
                tv.text = t
                return tv
            }
        }
        // This follows the same rule as the three-of-seven listener, but indexes into list63.
        binding.idFlowlayout63.setOnSelectListener { set ->
            if (set.size == 3) {
                val selectedList = binding.idFlowlayout63.selectedList
                var str = ""
                selectedList.forEach { position ->
                    str = if (str.isEmpty()) {
                        list63[position]
                    } else {
                        "$str,${list63[position]}"
                    }
                }
                mXuanke = str
                getProvinceRank()
            }
        }
        // This runs after all adapters are assigned, because subjectStyle calls setSelectedList on
        // them and would fail on a missing adapter.
        mMaxTotal = provinceConfigBean.score
        mType = provinceConfigBean.selectsub
        subjectStyle(mType)
        getProvinceRank()
    }

    /**
     * Stores the type, then toggles the ll0 to ll3 groups so that only the one matching
     * getSubjectType stays visible.
     */
    private fun subjectStyle(type: Int) {
        mType = type
        val subjectType = getSubjectType()
        binding.ll0.isVisible = type == 3
        // In split mode the chip groups are hidden, so mXuanke is emptied and only the
        // science/arts state is restored from mSubject.
        if (subjectType == 3) {
            binding.ll2.isVisible = false
            binding.ll1.isVisible = false
            binding.ll3.isVisible = false
            mXuanke = ""
            if (mSubject == "理科") {
                binding.tvScience.isSelected = true
                binding.tvLiberal.isSelected = false
            } else {
                binding.tvScience.isSelected = false
                binding.tvLiberal.isSelected = true
            }
            return
        } else {
            mSubject = "综合"
        }
        // When mXuanke is blank, this default makes the first display preselect these three
        // subjects.
        if (mXuanke.isBlank()) {
            mXuanke = "物理,化学,生物"
        }
        val xuanke = mXuanke.split(",")

        when (subjectType) {
            4 -> {
                binding.ll2.isVisible = false
                binding.ll1.isVisible = false
                binding.ll3.isVisible = true
                binding.ll0.isVisible = false
                // Names absent from the list are dropped. For example, "物理,化学,生物" selects
                // positions {4, 2} here.
                val set = mutableSetOf<Int>()
                xuanke.forEach {
                    val indexOf = list63.indexOf(it)
                    if (indexOf != -1) {
                        set.add(indexOf)
                    }
                }
                binding.idFlowlayout63.adapter.setSelectedList(set)
            }

            1 -> {
                binding.ll2.isVisible = true
                binding.ll1.isVisible = false
                binding.ll3.isVisible = false
                binding.ll0.isVisible = false
                // With the default, "物理,化学,生物" maps to positions {0, 4, 2} in list73.
                val set = mutableSetOf<Int>()
                xuanke.forEach {
                    val indexOf = list73.indexOf(it)
                    if (indexOf != -1) {
                        set.add(indexOf)
                    }
                }
                binding.idFlowlayout73.adapter.setSelectedList(set)
            }

            else -> {
                // "物理" and "历史" are not in list42, so only the other two names become chips. For
                // example, the default gives {2, 0}, and physics or history is shown through the
                // toggle below.
                val set = mutableSetOf<Int>()
                xuanke.forEach {
                    val indexOf = list42.indexOf(it)
                    if (indexOf != -1) {
                        set.add(indexOf)
                    }
                }
                binding.idFlowlayout42.adapter.setSelectedList(set)
                if (xuanke.contains("物理")) {
                    binding.tvPhysics.isSelected = true
                    binding.tvHistory.isSelected = false
                } else {
                    binding.tvPhysics.isSelected = false
                    binding.tvHistory.isSelected = true
                }
                binding.ll2.isVisible = false
                binding.ll1.isVisible = true
                binding.ll3.isVisible = false
                binding.ll0.isVisible = false
            }
        }
    }

    /**
     * XPopup inflates this layout and exposes it as popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_subject_select
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initData runs, because every listener and adapter there
        // goes through it.
        binding = PopSubjectSelectBinding.bind(popupImplView)
        initData()
    }
}
