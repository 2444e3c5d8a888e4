/*
 * Lists recommended HistoryBean entries with icon, name and the bean's size text. Unlike the rank
 * adapters, taps hand the whole bean to the listener instead of an id and position, and both the
 * row and the tvDown view trigger the same callback.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRecommendBinding
import java.util.Random

class RecommendAdapter(
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecommendAdapter.RecommendHolder>() {

    interface OnItemClickListener {
        /**
         * Receives the bean that was bound to the tapped row, as captured at bind time.
         */
        fun onItemClick(rankInfo: HistoryBean)
    }

    inner class RecommendHolder(val binding: ItemRecommendBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder {
        val binding = ItemRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        val rankInfo = rankList[position] // 当前数据项
        // 绑定数据
        GlideUtil.load(holder.itemView.context, rankInfo.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = rankInfo.name

        val rand = Random()
        rand.nextInt(6)
        rand.nextInt(9)

        // The tvHot label is filled from the size field, so whatever text the bean carries in size
        // appears there unchanged.
        holder.binding.tvHot.text = rankInfo.size
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(rankInfo)
        }
        holder.binding.tvDown.setOnClickListener {
            onItemClickListener.onItemClick(rankInfo)
        }
    }

    override fun getItemCount(): Int = rankList.size // 数据总数
}
