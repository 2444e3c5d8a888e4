/*
 * Shows transfer tasks in a ListAdapter whose DIFF matches rows by id and compares their contents
 * with equals. Binding turns each task's MIME type into an icon. It turns the status code into a
 * status line, a toggle icon and a description. A tap on the toggle goes to onPauseContinue and a
 * long press goes to onDelete, each with the bound task.
 */
package com.lb.ykzyonline.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.R
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.databinding.ItemTaskBinding

class BackUpAdapter (
    private val onRetry: (TransferEntity) -> Unit,
    private val onPauseContinue: (TransferEntity) -> Unit,
    private val onDelete: (TransferEntity) -> Unit
): ListAdapter<TransferEntity, BackUpAdapter.Vh>(DIFF) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<TransferEntity>() {
            override fun areItemsTheSame(a: TransferEntity, b: TransferEntity) = a.id == b.id
            override fun areContentsTheSame(a: TransferEntity, b: TransferEntity) = a == b
        }
    }

    /**
     * Checks run in order, so the exact APK type wins first, then the substring tests. For
     * example, "application/x-7z-compressed" gives the zip icon, "text/plain" the document icon,
     * and an unmatched type such as "application/json" the fallback.
     */
    private fun mimeIcon(mime: String) = when {
        mime ==  "application/vnd.android.package-archive" -> R.drawable.ic_item_apk
        mime.contains("zip") || mime.contains("rar") || mime.contains("7z") -> R.drawable.ic_item_zip
        mime.contains("pdf") || mime.contains("word") || mime.contains("text") -> R.drawable.ic_item_doc
        mime.startsWith("image") -> R.drawable.ic_pop_picture
        mime.startsWith("video") -> R.drawable.ic_up_history_video
        mime.startsWith("audio") -> R.drawable.ic_item_audio
        else -> R.drawable.ic_down_word
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackUpAdapter.Vh {
       val binding= ItemTaskBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Vh(binding)
    }

    override fun onBindViewHolder(h: Vh, i: Int) {
        var item = getItem(i)
        val b = h.binding

        b.tvName.text = item.name
        // Stays as the text only for statuses outside 0 to 3, because the when below overwrites it
        // for those.
        b.tvInfo.text = Formatter.formatFileSize(b.root.context, item.size)
        b.ivLogo.setImageResource(mimeIcon(item.mime))

        // 区分任务类型显示文本
        when (item.status) {
            0 -> b.tvInfo.text = "等待中"
            // For example, a speed text of "1.2 MB/s" with progress 45 gives "1.2 MB/s  45%".
            1 -> b.tvInfo.text = item.speed + "  " + item.progress + "%"
            2 -> b.tvInfo.text = if (item.taskType == "backup") "备份完成" else "上传完成"
            3 -> b.tvInfo.text = "失败"
        }

        // 中间按钮图标 & 描述随状态切换
        val iconRes = when (item.status) {
            // Only a running task gets the pause icon; every other status shows play.
            1 -> R.drawable.ic_down_pause
            2 -> R.drawable.ic_down_play
            4 -> R.drawable.ic_down_play
            else -> R.drawable.ic_down_play
        }
        b.btnToggle.setImageResource(iconRes)
        // Status 1 reads as pause and 4 as continue; every other status reads as retry.
        b.btnToggle.contentDescription = when (item.status) {
            1 -> "暂停"
            4 -> "继续"
            3 -> "重试"
            else -> "重试"
        }
        b.progressBar.setProgress(item.progress.toFloat())

        // 图标点击：暂停 / 继续
        b.btnToggle.setOnClickListener {
            onPauseContinue(item)
        }

        // 长按：删除
        b.root.setOnLongClickListener {
            onDelete(item)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    class Vh(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root)
}
