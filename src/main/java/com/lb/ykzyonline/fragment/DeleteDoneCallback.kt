/*
 * When a history deletion succeeds, refreshes the adapter, shows a toast and reloads history at
 * the fragment's current page and pageSize.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.ToastUtils2

/** 删除完成回调 */
class DeleteDoneCallback(private val fragment: CloudFragment) {
    fun invoke(@Suppress("UNUSED_PARAMETER") it: Any?) {
        fragment.adapter?.notifyDataSetChanged()
        ToastUtils2.show("删除成功")
        fragment.vm?.getHistory(fragment.page, fragment.pageSize)
    }
}
