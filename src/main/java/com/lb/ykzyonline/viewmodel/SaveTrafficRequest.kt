/*
 * Reports a traffic size through a suspending API call and passes the size unchanged.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

suspend fun saveTrafficRequest(size:Long): BaseResponse<Any> {
    return  ApiFactory.getApi().traffic(size)
}
