/*
 * Fetches a HistoryBean list for the current user through transferSave. It always passes the
 * string "2" as the second argument.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

suspend fun transferRequest(): BaseResponse<List<HistoryBean>> {
    return  ApiFactory.getApi().transferSave(UserBiz.getInstance().getUserId(),"2")
}
