/*
 * Lists history entries in a RecyclerView, inflating each row through view binding and filling its
 * icon, name, size and creation time from the list passed in.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemTransferBinding

/**
 * rankList is read on every bind and count query, so changes to it show only after the caller
 * notifies the adapter.
 */
class TransferAdapter(private val rankList: List<HistoryBean>, private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<TransferAdapter.TransferHolder>() {

    override fun getItemCount(): Int {
        return rankList.size
    }

    override fun onBindViewHolder(holder: TransferHolder, position: Int) {

        val rankInfo = rankList[position]
        GlideUtil.load(holder.itemView.context,rankInfo.logo,holder.binding.ivIcon)
        holder.binding.tvName.text = rankInfo.name
        holder.binding.tvSize.text = rankInfo.size
        holder.binding.tvTime.text = rankInfo.create_time

        // Tapping the row and tapping the download text both call the same listener with the same
        // entry.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(rankInfo)
        }
        holder.binding.tvDown.setOnClickListener {
            onItemClickListener.onItemClick(rankInfo)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferAdapter.TransferHolder {
        val viewHolder = TransferHolder(ItemTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        return viewHolder
    }

    interface OnItemClickListener {
        /**
         * This adapter only passes elements of a non-null list, so the argument is never null.
         */
        fun onItemClick(rankInfo: HistoryBean)
    }

    inner class TransferHolder(val binding: ItemTransferBinding) :
        RecyclerView.ViewHolder(binding.root)
}
