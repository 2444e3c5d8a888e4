/*
 * Shows VIP plans as a single-choice list. Each row shows a name, current price, struck-through
 * original price and description, and the row at tempPosition is drawn as selected. Tapping a row
 * moves tempPosition there, passes the index to the OnItemClickListener and then rebinds every row
 * so only the new choice stays highlighted. Row 0 always carries the limited-time upgrade tag.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.VipInfoBean
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ItemVipBinding

class VipAdapter(
    private val vipList: List<VipInfoBean>,
    private val gameName: String,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<VipAdapter.VipViewHolder>() {

    /**
     * Index of the highlighted plan: item 1 for non-VIP users arriving from "SVIP_BANNER", "自动备份"
     * or any entry containing "上传", and for VIP users who are not SVIP; item 0 otherwise. It is
     * set once here, so rebinding after a click never resets the user's choice.
     */
    var tempPosition = if (!UserBiz.getInstance().userVipState && (gameName == "SVIP_BANNER" || gameName == "自动备份" || gameName.contains("上传"))
        || UserBiz.getInstance().userVipState && !UserBiz.getInstance().userSVIP) 1 else 0
        /**
         * After construction, only the row click handler below changes it.
         */
        private set

    override fun getItemCount(): Int = vipList.size

    override fun onBindViewHolder(holder: VipViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val item = vipList[position]

            holder.binding.tvName.text = item.name
            holder.binding.tvPrice.text = item.show_price
            holder.binding.tvOldPrice.text = "¥${item.original_price}"
            // Assigning flags replaces the paint's other flags, which is why anti-aliasing is
            // switched back on in the next line.
            holder.binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.tvOldPrice.paint.isAntiAlias = true
            holder.binding.tvDesc.text = "¥${item.price}元"

            if (position == 0){
                holder.binding.tvContent.text = "限时升级福利"
                holder.binding.tvContent.visibility = View.VISIBLE
            }else{
                holder.binding.tvContent.visibility = View.GONE
            }


            // Both views take their selected look from tempPosition, so every rebound row matches
            // the current choice.
            holder.binding.line.isSelected = position == tempPosition
            holder.binding.tvDesc.isSelected = position == tempPosition

            // A null or empty desc clears the text, so a recycled row does not show an old
            // description.
            if (item.desc.isNullOrEmpty()) {
                holder.binding.tvDay.text = ""
            } else {
                holder.binding.tvDay.text = item.desc
            }
            holder.itemView.setOnClickListener {
                tempPosition = position
                holder.binding.line.isSelected = position == tempPosition
                holder.binding.tvDesc.isSelected = position == tempPosition
                onItemClickListener.onItemClick(position)
                // Rebinding all rows is what clears the highlight on the previously chosen row,
                // since the direct updates above touch only the tapped one.
                notifyDataSetChanged()
            }

        } catch (e: Exception) {
            // Any exception during binding is printed and swallowed, and the row keeps whatever
            // fields were already set.
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipViewHolder {
        val binding = ItemVipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipViewHolder(binding)
    }

    // RecyclerView.ViewHolder：RecyclerView的基础ViewHolder，所有自定义ViewHolder必须继承
    inner class VipViewHolder(
        val binding: ItemVipBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
