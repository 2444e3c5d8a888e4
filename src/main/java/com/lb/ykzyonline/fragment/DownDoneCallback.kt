/*
 * When the download-side history request succeeds, refreshes the adapter and reloads the current
 * history page, with no toast.
 */
package com.lb.ykzyonline.fragment


/** 下载完成回调 */
class DownDoneCallback(private val fragment: CloudFragment) {
    fun invoke(@Suppress("UNUSED_PARAMETER") it: Any?) {
        fragment.adapter?.notifyDataSetChanged()
        fragment.vm?.getHistory(fragment.page, fragment.pageSize)
    }
}
