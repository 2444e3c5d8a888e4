/*
 * Shows files as checkable rows with an APK icon, name and readable size, and keeps the picked
 * items in a set owned by the adapter. Each tap on a row or its checkbox updates that set and
 * hands the caller every picked item's Uri paired with the APK MIME type.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemFileBinding

class APKAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<APKAdapter.VH>() {

    /**
     * Outlives view recycling, so a rebound row restores its box from here rather than from the
     * reused view.
     */
    private val checked = mutableSetOf<FileItem>()

    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return items.size
    }

    private fun notifyChecked() {}

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items.get(position)
        holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_item_apk)
        holder.binding.tvName.text = item.name
        // Uses 1024-based units, so 5,242,880 bytes gives "5.00 MB". Under 1 MiB the size is whole
        // kilobytes rounded down, so 1536 bytes shows "1 KB" and 500 bytes shows "0 KB".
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
            // The checkbox listener is attached below by the time this runs, so this change fires
            // it too, and the same list is reported a second time.
            holder.binding.cbSelect.setChecked(checked.contains(item))
            onChecked(checked.map { it.uri to "application/vnd.android.package-archive" })
        }
        holder.binding.cbSelect.setOnCheckedChangeListener { button, ischecked ->
            if (ischecked) {
                checked.add(item)
            } else {
                checked.remove(item)
            }
            onChecked(checked.map { it.uri to "application/vnd.android.package-archive" })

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
