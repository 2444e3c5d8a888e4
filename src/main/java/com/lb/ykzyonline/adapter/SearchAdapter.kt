/*
 * Shows search results as rows of icon and name, highlights the search string str inside each
 * name, and reports a tap by position only. No id or bean is passed along with that position.
 */
package com.lb.ykzyonline.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemSearchBinding
import com.lb.ykzyonline.util.TextColorUtils

class SearchAdapter(private val str: String, private val rankList: List<HistoryBean>, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<SearchAdapter.RankViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    // 缓存所有View，实现ViewHolder复用
    inner class RankViewHolder(val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        // 绑定布局
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rankInfo = rankList[position] // 当前数据项
        // 绑定数据
        holder.binding.tvName.text = rankInfo.name
        // The name text is set first because the helper receives only the view, the single keyword
        // wrapped in an array, and a fixed color. It is called again on every bind, including for
        // recycled rows.
        TextColorUtils.setKeywordColor(holder.binding.tvName, arrayOf(str), Color.parseColor("#167FFF"))
        GlideUtil.load(holder.itemView.context, rankInfo.logo, holder.binding.ivIcon)
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = rankList.size // 数据总数
}
