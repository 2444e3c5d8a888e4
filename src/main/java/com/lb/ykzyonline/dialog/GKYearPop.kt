/*
 * Bottom popup that lists every GKYearEnum entry and marks the one equal to currentProvince as
 * selected. Tapping a row passes that entry to call and closes the popup. The list is fixed when
 * the popup is created, and currentProvince is read on each bind.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopPrivinceSelBinding
import com.lb.ykzyonline.entity.GKYearEnum
import com.lxj.xpopup.core.BottomPopupView

class GKYearPop(
    context: Context,
    val currentProvince: GKYearEnum?,
    val call: (GKYearEnum) -> Unit
) : BottomPopupView(
    context
) {
    private lateinit var binding: PopPrivinceSelBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_privince_sel
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopPrivinceSelBinding.bind(popupImplView)
        binding.rvCity.adapter =
            object : BaseQuickAdapter<GKYearEnum, QuickViewHolder>(GKYearEnum.entries.toList()) {
                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, gkye: GKYearEnum?) {
                    // A null item leaves the row as it was bound before.
                    if (gkye == null) return
                    val tvYears = holder.getView<TextView>(R.id.tvYears)
                    val clP = holder.getView<View>(R.id.clP)
                    val tvCurrentGrade  = holder.getView<TextView>(R.id.tvCurrentGrade)
                    val tvCurrentDes  = holder.getView<TextView>(R.id.tvCurrentDes)
                    tvYears.text = gkye.yearString
                    tvCurrentDes.text = gkye.currentDes
                    tvCurrentGrade.text  = gkye.currentGrade
                    // All four views get their selected state on every bind, so a recycled row
                    // never keeps an old highlight. If currentProvince is null, no row is
                    // selected.
                    tvYears.isSelected = gkye == currentProvince
                    tvCurrentGrade.isSelected = gkye == currentProvince
                    clP.isSelected = gkye == currentProvince
                    tvCurrentDes.isSelected = gkye == currentProvince
                    // The listener is set again on each bind, so it captures the entry for this
                    // position rather than a recycled one.
                    holder.itemView.setOnClickListener {
                        call(gkye)
                        dismiss()
                    }
                }


                override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    // Each row is inflated from item_year, which must contain tvYears, clP,
                    // tvCurrentGrade and tvCurrentDes.
                    return QuickViewHolder(R.layout.item_year, parent)

                }
            }
        // Close only dismisses, and call is not invoked.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }


}
