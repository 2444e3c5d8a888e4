/*
 * Lists archive files with a checkbox each and keeps a multi-selection in the checked set. A row
 * tap and a direct checkbox change both update the set and then pass every selected item to
 * onChecked. Each item goes as a pair of its Uri and the fixed type "application/zip", and an
 * empty selection arrives as an empty list.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemFileBinding

class ZipAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<ZipAdapter.VH>() {

    // 用 FileItem 本身做 key
    private val checked = mutableSetOf<FileItem>()

    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]

        holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_item_zip)
        holder.binding.tvName.text = item.name
        holder.binding.tvSize.text = when {
            item.size >= 1024 * 1024 * 1024 -> String.format(
                "%.2f GB",
                item.size / (1024.0 * 1024 * 1024)
            )

            item.size >= 1024 * 1024 -> String.format("%.2f MB", item.size / (1024.0 * 1024))
            else -> String.format("%d KB", item.size / 1024)
        }

        // 复选框状态（先移除复用项的旧监听，避免改动上一个条目的选择）
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        // The box is restored from the set, so a recycled row shows this item's state without
        // changing any selection.
        holder.binding.cbSelect.isChecked = checked.contains(item)
        // A tap toggles the set and then sets the box. That change fires the checkbox listener
        // below, whose add or remove repeats what the set already holds, so onChecked runs from
        // both handlers.
        holder.binding.root.setOnClickListener {
            // 切换状态
            if (checked.contains(item)) checked.remove(item) else checked.add(item)

            // 只刷新当前项
            holder.binding.cbSelect.isChecked = checked.contains(item)

            onChecked(
                checked.map { checkedItem ->
                    checkedItem.uri to "application/zip"
                }
            )
        }

        // 勾选变化：上报最新选择
        holder.binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checked.add(item)
            } else {
                checked.remove(item)
            }
            onChecked(
                checked.map { checkedItem ->
                    checkedItem.uri to "application/zip"
                }
            )
        }
    }

    private fun notifyChecked() {}
}
