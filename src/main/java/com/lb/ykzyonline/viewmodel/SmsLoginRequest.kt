/*
 * Submits a LoginRequest to the API's login endpoint and returns its UserInfoBean response as
 * received.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.LoginRequest
import com.lb.data.UserInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

suspend fun smsLoginRequest(request: LoginRequest): BaseResponse<UserInfoBean> {
    return  ApiFactory.getApi().login(request)
}
