/*
 * Sends a record id and a type to the API's saveDownInfo. The call is tagged with the current
 * user's id, which is read from UserBiz at call time.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

suspend fun saveDownInfoRequest(recordId:Int,type: Int): BaseResponse<HistoryBean> {
    return  ApiFactory.getApi().saveDownInfo(UserBiz.getInstance().userId,recordId,type)
}
