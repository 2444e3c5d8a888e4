/*
 * Shows a selectable list of HistoryBean rows and keeps the selection in each bean's isSelected
 * flag, not in the adapter. A row tap flips that flag, redraws the row and calls onSelectedChange
 * with no arguments, after which the caller can read getSelected to get the current picks.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemFileSelectBinding

class FileSelectAdapter(
    private val list: List<HistoryBean>,
    private val onSelectedChange: () -> Unit
) : RecyclerView.Adapter<FileSelectAdapter.VH>() {

    inner class VH(val b: ItemFileSelectBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemFileSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = list[position]
        holder.b.apply {
            tvName.text = bean.name
            tvSize.text = bean.size
            cbSelect.isChecked = bean.isSelected
            GlideUtil.load(holder.itemView.context, bean.logo, ivIcon)
            root.setOnClickListener {
                // Because the flag lives on the bean itself, the state survives view recycling,
                // and tapping the same row twice leaves it unselected.
                bean.isSelected = !bean.isSelected
                notifyItemChanged(position)
                onSelectedChange()
            }
        }
    }

    fun getSelected(): List<HistoryBean> = list.filter { it.isSelected }
}
