/*
 * Lists upload history entries, picks each row's icon from the extension of the entry's file path,
 * and forwards row taps to the caller's listener with the file id and position. The entries live
 * in the mutable list the caller passes in, which addData extends in place.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemImgBinding

class BackHisAdapter(
    private val rankList: MutableList<UpLoadInfoBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<BackHisAdapter.BackHisViewHolder>() {


    override fun getItemCount(): Int {
        return rankList.size
    }

    override fun onBindViewHolder(holder: BackHisViewHolder, position: Int) {
        val bean = rankList.get(position)
        // A path with no dot yields the default "apk". A dot only in a folder name, as in
        // "dir.v2/file", yields "v2/file", which falls to the else branch.
        val type=bean.file_path.substringAfterLast('.', "apk")
        // Lowercasing lets "PHOTO.JPG" match the image case.
        when (type.lowercase()) {
            "apk" -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_apk, holder.binding.ivIcon)
            }

            in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp") -> {
                // Image files use their own path as the icon, not a fixed drawable.
                GlideUtil.load(holder.itemView.context, bean.file_path, holder.binding.ivIcon)
            }

            "mp4" -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_up_history_video, holder.binding.ivIcon)
            }

            in listOf("m4a", "mp3", "amr") -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_audio, holder.binding.ivIcon)
            }

            in listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt") -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_doc, holder.binding.ivIcon)
            }

            in listOf("zip", "rar", "7z", "tar", "gz", "bz2") -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_zip, holder.binding.ivIcon)
            }

            // any other type: the file icon, not a recycled row's icon
            else -> GlideUtil.load(holder.itemView.context, R.drawable.ic_item_doc, holder.binding.ivIcon)
        }
        holder.binding.root.setOnClickListener {
            // Reports the position captured when this row was bound.
            onItemClickListener.onItemClick(bean.file_id, position)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BackHisViewHolder {
        val binding = ItemImgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BackHisViewHolder(binding)

    }

    inner class BackHisViewHolder(val binding: ItemImgBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    /**
     * 定义一个点击事件处理接口
     */
    interface OnItemClickListener {
        fun onItemClick(fileId: Int, position: Int)
    }

    fun addData(newData: List<UpLoadInfoBean>) {
        // Appends to the same list object given to the constructor, so the caller's list grows
        // too.
        rankList.addAll(newData)  // 追加新数据
    }

}
