/*
 * Shows download tasks in a RecyclerView, one row per task, using ListAdapter so submitted lists
 * are diffed in the background and only changed rows rebind. Each row shows the name, logo, a
 * status line, a progress bar and a pause/play button, and forwards toggle, click and long-press
 * to the three lambdas given to the constructor.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.weight.RoundedProgressBar
import java.util.Locale

/**
 * 简易 DiffUtil，按 id 比对条目，按 equals 比对内容
 */
class TaskAdapter(
    private val onToggle: (DownloadTask) -> Unit,
    private val onClick: (DownloadTask) -> Unit,
    private val onLongClick: (DownloadTask) -> Unit
) : ListAdapter<DownloadTask, TaskAdapter.Holder>(Diff) {

    /**
     * Rows are matched by id, so a task keeps its row across progress updates; equals then decides
     * whether that row is rebound, so any changed field refreshes it.
     */
    object Diff : DiffUtil.ItemCallback<DownloadTask>() {
        override fun areItemsTheSame(old: DownloadTask, new: DownloadTask) = old.id == new.id
        override fun areContentsTheSame(old: DownloadTask, new: DownloadTask) = old == new
    }

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        private val ivLogo: ImageView = v.findViewById(R.id.ivLogo)
        private val tvName: TextView = v.findViewById(R.id.tvName)
        private val tvInfo: TextView = v.findViewById(R.id.tvInfo)
        private val tvSvip: TextView = v.findViewById(R.id.tv_svip)
        private val bar: RoundedProgressBar = v.findViewById(R.id.progressBar)
        private val btn: ImageView = v.findViewById(R.id.btnToggle)

        @SuppressLint("SetTextI18n")
        fun bind(
            t: DownloadTask,
            onToggle: (DownloadTask) -> Unit,
            onClick: (DownloadTask) -> Unit,
            onLongClick: (DownloadTask) -> Unit
        ) {
            tvName.text = t.name
            GlideUtil.load(itemView.context, t.logo, ivLogo)
            // Byte counts become MB by dividing by 1024 twice, e.g. 5,242,880 bytes gives 5.0,
            // printed as 5.00.
            val done = t.currentBytes / 1024.0 / 1024.0
            val total = t.totalBytes / 1024.0 / 1024.0
            val speed = t.speedBps / 1024.0 / 1024.0
            // 状态：0 等待，1 下载中，2 已完成，4 已暂停
            val infoText = when (t.status) {
                // While downloading, done 12.5, total 100 and speed 1.25 render as 12.50 MB /
                // 100.00 MB   1.25 MB/s; any status other than 1, 2 or 4 shows the waiting text.
                1 -> String.format(
                    Locale.getDefault(),
                    "%.2f MB / %.2f MB   %.2f MB/s", done, total, speed
                )
                2 -> "已完成"
                4 -> String.format("已暂停   %.2f MB / %.2f MB", done, total)
                else -> "等待"
            }
            tvInfo.text = infoText
            LogUtils.e("t.progress--->>>"+t.progress.toFloat())
            val calculatedProgress = if (t.totalBytes > 0) {
                (t.currentBytes * 100L / t.totalBytes)
            } else {
                0L
            }

            val isPlusUser = UserBiz.getInstance().getUserVipState()
            // The bar is visible for waiting, downloading and paused tasks and hidden for every
            // other status, and it is filled from t.progress as given.
            if (t.status == DownloadWorker.STATUS_WAITING
                ||t.status == DownloadWorker.STATUS_DOWNLOADING
                ||t.status == DownloadWorker.STATUS_PAUSED ) {
                bar.visibility=View.VISIBLE
                // 直接设置进度
                bar.setProgress(t.progress.toFloat())
            }else{
                bar.visibility=View.GONE
            }
            // Only a downloading task shows the pause icon and every other state shows play; what
            // a tap does is left to onToggle.
            btn.setImageResource(
                if (t.status == DownloadWorker.STATUS_DOWNLOADING)
                    R.drawable.ic_down_pause
                else
                    R.drawable.ic_down_play
            )
            // Listeners are reset on every bind so a recycled holder reports the task it now
            // shows; the long-press handler returns true to consume the event.
            btn.setOnClickListener { onToggle(t) }
            itemView.setOnClickListener { onClick(t) }
            itemView.setOnLongClickListener { onLongClick(t); true }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) =
        holder.bind(getItem(position), onToggle, onClick, onLongClick)
}
