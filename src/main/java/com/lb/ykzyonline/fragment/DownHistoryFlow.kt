/*
 * Sends the same delete-history call as DeleteHistoryFlow, for the entry at position with the
 * current user's id. ItemDownListener runs it when a download starts.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

/** 下载时删除历史记录流 */
class DownHistoryFlow(
    private val list: List<HistoryBean>,
    private val position: Int
) {
    suspend operator fun invoke(): BaseResponse<Any> {
        val api = ApiFactory.getApi()
        // A position outside list throws here before the request goes out.
        return api.delHistoryRecord(
            UserBiz.getInstance().getUserId(),
            list[position].id
        )
    }
}
