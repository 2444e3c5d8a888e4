/*
 * Suspends while the shared API client fetches user info, returned inside the response wrapper.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UserInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

suspend fun userInfoRequest(
): BaseResponse<UserInfoBean> {
    return ApiFactory.getApi().userInfo()
}
