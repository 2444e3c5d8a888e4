/*
 * Shows the same rank rows but takes its data through ListAdapter, so each submitted list is
 * diffed with DIFF and only changed rows are rebound. Row and more-icon taps both report the
 * item's id together with its position at click time.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding

class RankListAdapter(private val onItemClickListener: OnItemClickListener) :
    ListAdapter<HistoryBean, RankListAdapter.RankViewHolder>(DIFF) {

    interface OnItemClickListener { fun onItemClick(id: Int, position: Int) }

    companion object {
        /**
         * Rows count as the same entry when their ids match. When equals then reports a
         * difference, that row is rebound in place instead of being removed and inserted again.
         */
        private val DIFF = object : DiffUtil.ItemCallback<HistoryBean>() {
            override fun areItemsTheSame(old: HistoryBean, newItem: HistoryBean) = old.id == newItem.id
            override fun areContentsTheSame(old: HistoryBean, newItem: HistoryBean) = old == newItem
        }
    }

    inner class RankViewHolder(val binding: ItemRankBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = getItem(position)
        GlideUtil.load(holder.itemView.context, item.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = item.name
        holder.binding.tvSize.text = item.size
        holder.binding.tvTime.text = item.create_time

        holder.binding.root.setOnClickListener {
            // bindingAdapterPosition is read when the tap happens, so it follows moves from later
            // list updates. RecyclerView returns NO_POSITION (-1) once the holder is no longer
            // bound.
            onItemClickListener.onItemClick(item.id, holder.bindingAdapterPosition)
        }
        holder.binding.ivMore.setOnClickListener {
            onItemClickListener.onItemClick(item.id, holder.bindingAdapterPosition)
        }
    }
}
