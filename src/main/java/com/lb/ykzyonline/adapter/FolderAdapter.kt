package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.databinding.ItemFileBinding

class FolderAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<FolderAdapter.VH>() {

    /**
     * Selection is kept here by FileItem equality, so items that compare equal share one checked
     * state.
     */
    private val checked = mutableSetOf<FileItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvName.text = item.name
            // Sizes of 1 GB and up get two decimals in GB, and so do sizes from 1 MB. Smaller
            // sizes are whole KB by integer division: 1536 gives "1 KB", 1572864 gives "1.50 MB",
            // and anything under 1024 gives "0 KB".
            tvSize.text =
                if (item.size >= 1024 * 1024 * 1024)
                    "%.2f GB".format(item.size / (1024.0 * 1024 * 1024))
                else if (item.size >= 1024 * 1024)
                    "%.2f MB".format(item.size / (1024.0 * 1024))
                else "%d KB".format(item.size / 1024)


            // ✅ 状态同步
            // 先移除旧监听，避免复用的 ViewHolder 改动上一个条目的选中状态
            cbSelect.setOnCheckedChangeListener(null)
            cbSelect.isChecked = checked.contains(item)

            // 点击整行：同点击复选框，勾选状态与选中列表一致
            root.setOnClickListener { cbSelect.toggle() }

            // 点击复选框
            cbSelect.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) checked.add(item) else checked.remove(item)
                // Setting isChecked in bind happens while no listener is attached, so only user
                // taps reach this callback. Sends the whole current selection each time, every
                // entry tagged "application/pdf", and an empty list once nothing is checked.
                onChecked(checked.map { Pair(it.uri, "application/pdf") })
            }
        }
    }

    private fun notifyChecked() {
    }

    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)
}
