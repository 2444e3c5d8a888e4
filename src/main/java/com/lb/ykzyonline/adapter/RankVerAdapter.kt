/*
 * Binds a fixed HistoryBean list to a smaller rank row with only icon and name. A row tap is
 * passed on as the entry's id and its position.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankVerBinding

class RankVerAdapter(private val rankList: List<HistoryBean>, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RankVerAdapter.RankViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(id: Int, position: Int)
    }

    // 缓存所有View，实现ViewHolder复用
    inner class RankViewHolder(val binding: ItemRankVerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        // 绑定布局
        val binding = ItemRankVerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    /**
     * Unlike the wider rank rows, the bean's size and time are not bound here. Only the whole row
     * takes clicks, and it reports the position captured at bind time rather than one read when
     * the tap happens.
     */
    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rankInfo = rankList[position] // 当前数据项
        // 绑定数据
        GlideUtil.load(holder.itemView.context, rankInfo.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = rankInfo.name
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(rankInfo.id, position)
        }
    }

    override fun getItemCount(): Int = rankList.size // 数据总数
}
