/*
 * Feeds a RecyclerView with hot search entries: each row is inflated through view binding, shows
 * an entry's name and its logo loaded by GlideUtil, and reports taps back as a list index through
 * OnItemClickListener.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemSearchHotBinding

//热门搜索
class SearchHotAdapter(
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SearchHotAdapter.RankViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemSearchHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rank = rankList[position]
        holder.binding.tvName.text = rank.name
        GlideUtil.load(holder.itemView.context, rank.logo, holder.binding.ivIcon)

        // The listener gets only the position bound here, an index into rankList, so the caller
        // must look up the HistoryBean in its own copy of the same list.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = rankList.size

    inner class RankViewHolder(val binding: ItemSearchHotBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
