/*
 * Requests a code for the given phone number and always sends the fixed value 2 first.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

suspend fun sendCodeRequest(phoneNumber: String): BaseResponse<Any> {
    return  ApiFactory.getApi().sendCode(2,phoneNumber)
}
