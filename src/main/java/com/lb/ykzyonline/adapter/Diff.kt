/*
 * Matches download tasks by id and treats them as unchanged unless their bytes done, speed or
 * status differ, so changes to other fields cause no rebind.
 */
package com.lb.ykzyonline.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lb.ykzyonline.down.DownloadTask

object Diff : DiffUtil.ItemCallback<DownloadTask>() {
    override fun areItemsTheSame(old: DownloadTask, new: DownloadTask) = old.id == new.id
    override fun areContentsTheSame(old: DownloadTask, new: DownloadTask) =
        old.currentBytes == new.currentBytes &&
                old.speedBps == new.speedBps &&
                old.status == new.status
}
