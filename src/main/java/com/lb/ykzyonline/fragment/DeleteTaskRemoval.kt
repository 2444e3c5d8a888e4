/*
 * Removes one download task from the fragment's taskAdapter by building a changed copy of its
 * current list and submitting that copy.
 */
package com.lb.ykzyonline.fragment

import com.blankj.utilcode.util.LogUtils
import com.lb.ykzyonline.down.DownloadTask

/** 从当前列表移除 */
class DeleteTaskRemoval(
    private val fragment: CloudFragment,
    private val task: DownloadTask
) {
    fun remove() {
        // The adapter's own list is never edited. Only the copy is changed and then handed over.
        val currentList = fragment.taskAdapter.currentList.toMutableList()
        // Matches by id, not by object identity, and removes only the first match.
        val found = currentList.find { it.id == task.id }
        if (found != null) {
            currentList.remove(found)
            fragment.taskAdapter.submitList(currentList)
        } else {
            // A missing task is only logged, and the list stays as it was.
            LogUtils.e("CloudFragment", "Task not found in current list, possibly already removed")
        }
    }
}
