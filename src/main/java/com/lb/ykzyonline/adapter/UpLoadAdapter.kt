/*
 * Binds each UpLoadInfoBean in the list to an ItemRankBinding row. For each row it picks an icon
 * from the file extension, formats the byte size, shows the name and creation time, and reports
 * taps to the supplied OnItemClickListener. The list is read only by position, so the caller must
 * notify the adapter when it changes.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemRankBinding
import java.util.Locale

class UpLoadAdapter(
    private val rankList: List<UpLoadInfoBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<UpLoadAdapter.UpLoadViewHolder>() {

    override fun getItemCount(): Int = rankList.size

    override fun onBindViewHolder(holder: UpLoadViewHolder, position: Int) {
        // The extension defaults to "apk" when the path has no dot, so such files get the APK
        // icon; "clip.MP4" becomes "mp4" and gets the video icon.
        val item = rankList[position]

        // 基础设置
        holder.binding.ivMore.visibility = View.GONE // 隐藏更多按钮

        // 预览图/图标处理（根据文件类型显示不同图标）
        val fileExt = item.file_path.substringAfterLast('.', "apk").lowercase(Locale.ROOT)
        // 比如apk文件
        when (fileExt) {
            "apk" -> GlideUtil.load(holder.itemView.context, R.drawable.ic_item_apk, holder.binding.ivIcon)
            else -> {
                if (listOf("jpg", "jpeg", "png", "gif", "bmp", "webp").contains(fileExt.lowercase(Locale.ROOT))) {
                    // Only image extensions load the file path itself through Glide as a preview;
                    // every other case loads a bundled drawable.
                    GlideUtil.load(holder.itemView.context, item.file_path, holder.binding.ivIcon)

                } else if (fileExt == "mp4"){
                    GlideUtil.load(holder.itemView.context, R.drawable.ic_up_history_video, holder.binding.ivIcon)

                }else if (listOf("m4a", "mp3", "amr").contains(fileExt.lowercase(Locale.ROOT))){
                    GlideUtil.load(holder.itemView.context, R.drawable.ic_item_audio, holder.binding.ivIcon)

                }
                else if (listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt").contains(fileExt.lowercase(Locale.ROOT))) {
                    GlideUtil.load(holder.itemView.context, R.drawable.ic_item_doc, holder.binding.ivIcon)
                }else if (listOf("zip", "rar", "7z", "tar", "gz", "bz2").contains(fileExt.lowercase(Locale.ROOT))) {
                    GlideUtil.load(holder.itemView.context, R.drawable.ic_item_zip, holder.binding.ivIcon)
                } else {
                    // any other type: the file icon, not a recycled row's icon
                    GlideUtil.load(holder.itemView.context, R.drawable.ic_item_doc, holder.binding.ivIcon)
                }
            }
        }
        // Null names and times become empty text, so a recycled row never keeps the previous
        // item's values.
        holder.binding.tvName.text = item.file_name ?: ""
        // Branches are checked from the largest unit down in binary units. For example, 1,572,864
        // bytes is at least 1024*1024 and shows 1.50 MB, while 3,000 bytes falls to the else
        // branch and integer division gives 2 KB. Anything under 1024 bytes shows 0 KB.
        holder.binding.tvSize.text = when {
            item.file_size >= 1024 * 1024 * 1024 -> String.format(
                "%.2f GB",
                item.file_size / (1024.0 * 1024 * 1024)
            )

            item.file_size >= 1024 * 1024 -> String.format(
                "%.2f MB",
                item.file_size / (1024.0 * 1024)
            )

            else -> String.format("%d KB", item.file_size / 1024)
        }
        holder.binding.tvTime.text = item.created_at ?: ""

        holder.binding.root.setOnClickListener {
            // The position is captured at bind time rather than read from the holder when tapped.
            onItemClickListener.onItemClick(item.file_id, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpLoadViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpLoadViewHolder(binding)
    }

    // RecyclerView.ViewHolder：RecyclerView的基础ViewHolder，所有自定义ViewHolder必须继承
    inner class UpLoadViewHolder(
        val binding: ItemRankBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the tapped file's id together with its adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(fileId: Int, position: Int)
    }
}
