/*
 * Asks the shared API for a HistoryBean list. It forwards id, name and count unchanged and
 * suspends until the response arrives.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

suspend fun recommendRequest(
    id: Int,
    name: String,
    count: String
): BaseResponse<List<HistoryBean>> {
    return  ApiFactory.getApi().recommend(id,name,count)
}
