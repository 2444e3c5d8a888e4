package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.viewmodel.MainViewModel

/** 下载完成回调 */
class DownDoneCallback(private val fragment: CloudFragment) {
    /**
     * Same refresh as DeleteDoneCallback, without the success toast.
     */
    fun invoke(@Suppress("UNUSED_PARAMETER") it: Any?) {
        fragment.adapter?.notifyDataSetChanged()
        (fragment.vm as MainViewModel?)?.getHistory(fragment.page, fragment.pageSize)
    }
}
