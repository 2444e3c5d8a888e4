/*
 * Binds a fixed list of HistoryBean entries to rank rows showing icon, name, size and time, and
 * reports taps to an OnItemClickListener. Both the whole row and the more icon send the same id
 * and position, so the listener cannot tell which one was tapped.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding

class RankAdapter(private val rankList: List<HistoryBean>, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RankAdapter.RankViewHolder>() {

    fun clear() {
        // the callers' lists are mutable: the adapter's own list is emptied, not a copy
        (rankList as? MutableList<HistoryBean>)?.clear()
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(id: Int, position: Int)
    }

    // 缓存所有View，实现ViewHolder复用
    inner class RankViewHolder(val binding: ItemRankBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        // 绑定布局
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rankInfo = rankList[position] // 当前数据项
        // 绑定数据
        GlideUtil.load(holder.itemView.context, rankInfo.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = rankInfo.name
        holder.binding.tvSize.text = rankInfo.size
        holder.binding.tvTime.text = rankInfo.create_time
        holder.binding.root.setOnClickListener {
            // The position passed here is the one captured when this row was bound, not read again
            // at click time.
            onItemClickListener.onItemClick(rankInfo.id, position)
        }
        holder.binding.ivMore.setOnClickListener {
            onItemClickListener.onItemClick(rankInfo.id, position)
        }
    }

    override fun getItemCount(): Int = rankList.size // 数据总数
}
