/*
 * Bottom-sheet filter for the school library with four single-choice groups: school nature, tags,
 * education level and subject category. Each group is shown in its own RecyclerView and backed by
 * one of the string lists below. The chosen index of each group is held in the mutable constructor
 * properties; a tap on an item overwrites that index and redraws the group. Confirm turns the four
 * indices into labels and hands both indices and labels to the listener. The close icon and cancel
 * button only call onCancel, so taps made before cancelling are not reported.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopSchoolTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *
 * 院校库-筛选
 */
@SuppressLint("ViewConstructor")
class SchoolTypePop( context: Context,var xzPosition: Int,var tsPosition: Int,var eduPosition: Int,
                     var majorPosition: Int,val listener: OnConfirmListener) :
    BottomPopupView(context) {

    /**
     * onConfirm receives each index together with its label, and a label is empty when its index
     * falls outside its list.
     */
    interface OnConfirmListener {
        fun onConfirm(xz: Int, ts: Int, edu: Int,major:Int,xzText:String,tsText:String,eduText:String,majorText:String)
        fun onCancel()
    }

    private lateinit var binding: PopSchoolTypeBinding
    /**
     * List order defines the indices exchanged with the caller, so reordering or inserting entries
     * changes which label a stored position selects.
     */
    private val xzlist = mutableListOf<String>("公办","民办")
    private val xllist = mutableListOf<String>("本科","专科")
    private val tslist = mutableListOf<String>("985","211","双一流","部署重点","18所参照","30所独立","强基计划","研究生院")
    private val majorlist = mutableListOf<String>("综合类","财经类","语言类","艺术类","理工类","民族类","政法类","师范类","医药类","农林类")

    override fun getImplLayoutId(): Int {
        return R.layout.pop_school_type
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        binding = PopSchoolTypeBinding.bind(popupImplView)

        binding.run {
            dialogClose.setOnClickListener {
                listener.onCancel()
                dismiss()
            }
            cancel.setOnClickListener {
                listener.onCancel()
                dismiss()
            }
            confirm.setOnClickListener {
                var tsText=""
                // An index outside its list, such as -1, or 5 for the two-entry xllist, leaves the
                // label empty instead of throwing. For example, tsPosition 2 yields "双一流".
                if (tsPosition in 0 until tslist.size) {
                    tsText = tslist[tsPosition]
                }

                var eduText=""
                if (eduPosition in 0 until xllist.size) {
                    eduText = xllist[eduPosition]
                }

                var xzText=""
                if (xzPosition in 0 until xzlist.size) {
                    xzText = xzlist[xzPosition]
                }

                var majorText=""
                if (majorPosition in 0 until majorlist.size) {
                    majorText = majorlist[majorPosition]
                }

                // Indices are passed on unchanged even when out of range, so the caller can
                // receive a position paired with an empty label.
                listener.onConfirm(xzPosition,tsPosition,eduPosition,majorPosition,xzText,tsText,eduText,majorText)
                dismiss()
            }

            // Each adapter reads its position property when binding, so the highlight follows the
            // property's current value.
            rvTs.adapter = object : CommonAdapter<String>(context,R.layout.item_pop_type,
                this@SchoolTypePop.tslist){
                // An item is drawn in color_ff6410 on shape_ff6410_12 when its position equals
                // tsPosition, and otherwise in color_41475e on shape_f7f8fa_12.
                override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                    holder?.setText(R.id.itemType, t)
                        ?.setTextColor(R.id.itemType, if (tsPosition == position) resources.getColor(R.color.color_ff6410) else resources.getColor(R.color.color_41475e))
                    holder?.setBackgroundRes(R.id.itemTypeCl, if (tsPosition == position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12)
                    // A tap stores the position and rebinds the whole list, which clears the old
                    // highlight. Tapping the selected item again keeps it selected rather than
                    // clearing it.
                    holder?.setOnClickListener(R.id.itemTypeCl) {
                        tsPosition = position
                        notifyDataSetChanged()
                    }
                }
            }
            // Same binding and tap rule as the tag list, driven by eduPosition.
            rvEdu.adapter = object : CommonAdapter<String>(context,R.layout.item_pop_type,
                this@SchoolTypePop.xllist){
                override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                    holder?.setText(R.id.itemType, t)
                        ?.setTextColor(R.id.itemType, if (eduPosition == position) resources.getColor(R.color.color_ff6410) else resources.getColor(R.color.color_41475e))
                    holder?.setBackgroundRes(R.id.itemTypeCl, if (eduPosition == position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12)
                    holder?.setOnClickListener(R.id.itemTypeCl) {
                        eduPosition = position
                        notifyDataSetChanged()
                    }
                }
            }
            // Same binding and tap rule, driven by xzPosition over the two nature options.
            rvxz.adapter = object : CommonAdapter<String>(context,R.layout.item_pop_type,
                this@SchoolTypePop.xzlist){
                override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                    holder?.setText(R.id.itemType, t)
                        ?.setTextColor(R.id.itemType, if (xzPosition == position) resources.getColor(R.color.color_ff6410) else resources.getColor(R.color.color_41475e))
                    holder?.setBackgroundRes(R.id.itemTypeCl, if (xzPosition == position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12)
                    holder?.setOnClickListener(R.id.itemTypeCl) {
                        xzPosition = position
                        notifyDataSetChanged()
                    }
                }
            }
            // Same binding and tap rule, driven by majorPosition over the ten category options.
            rvMajor.adapter = object : CommonAdapter<String>(context,R.layout.item_pop_type,
                this@SchoolTypePop.majorlist){
                override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                    holder?.setText(R.id.itemType, t)
                        ?.setTextColor(R.id.itemType, if (majorPosition == position) resources.getColor(R.color.color_ff6410) else resources.getColor(R.color.color_41475e))
                    holder?.setBackgroundRes(R.id.itemTypeCl, if (majorPosition == position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12)
                    holder?.setOnClickListener(R.id.itemTypeCl) {
                        majorPosition = position
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
