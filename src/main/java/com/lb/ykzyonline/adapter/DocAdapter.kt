/*
 * Lists document files as checkable rows with a document icon, name and size, and keeps the picks
 * in an adapter-owned set that outlives view recycling. Each tap on a row or its checkbox sends
 * the caller every picked item's Uri, each paired with the fixed type "application/pdf".
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemFileBinding

class DocAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<DocAdapter.VH>() {

    private val checked = mutableSetOf<FileItem>()

    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return items.size
    }

    private fun notifyChecked() {}

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items.get(position)
        holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_item_doc)
        holder.binding.tvName.text = item.name
        // Sizes of 1 GiB and up show two decimals, so 1,610,612,736 bytes shows "1.50 GB". Below 1
        // MiB, integer division rounds down to whole kilobytes.
        holder.binding.tvSize.text =
            if (item.size >= 1024 * 1024 * 1024) "%.2f GB".format(item.size / (1024.0 * 1024 * 1024))
            else if (item.size >= 1024 * 1024) "%.2f MB".format(item.size / (1024.0 * 1024))
            else "%d KB".format(item.size / 1024)
        // Detach the listener of the previously bound item before restoring the check state
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.setChecked(checked.contains(item))
        holder.binding.root.setOnClickListener {
            if (checked.contains(item)) {
                checked.remove(item)
            } else {
                checked.add(item)
            }
            // The checkbox listener is attached by then, so this toggle fires it as well, and the
            // same selection is reported once more.
            holder.binding.cbSelect.setChecked(checked.contains(item))
            // mutableSetOf keeps insertion order, so the list follows the order in which items
            // were picked.
            onChecked(checked.map { it.uri to "application/pdf" })
        }
        holder.binding.cbSelect.setOnCheckedChangeListener { button, ischecked ->
            if (ischecked) {
                checked.add(item)
            } else {
                checked.remove(item)
            }
            onChecked(checked.map { it.uri to "application/pdf" })

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding = ItemFileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }
}
