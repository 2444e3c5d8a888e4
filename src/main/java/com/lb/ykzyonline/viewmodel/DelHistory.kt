/*
 * Asks the API to delete one user's history record by id.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

suspend fun delHistory(userId: String, recordId: Int): BaseResponse<Any> {
    return ApiFactory.getApi().delHistoryRecord(userId, recordId)
}
