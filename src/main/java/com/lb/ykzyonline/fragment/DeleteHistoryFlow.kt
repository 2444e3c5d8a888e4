/*
 * A suspending request that deletes one history record on the server. It sends the current user's
 * id and the id of the entry at position in list.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

/** 删除历史记录流 */
class DeleteHistoryFlow(
    private val list: List<HistoryBean>,
    private val position: Int
) {
    suspend operator fun invoke(): BaseResponse<Any> {
        val api = ApiFactory.getApi()
        // A position outside list throws before any call is sent. The response goes back unchanged
        // to the caller.
        return api.delHistoryRecord(
            UserBiz.getInstance().getUserId(),
            list[position].id
        )
    }
}
