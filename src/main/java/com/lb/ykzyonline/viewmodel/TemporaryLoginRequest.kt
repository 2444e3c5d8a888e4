/*
 * Logs in without any user input. It sends the values of TelephoneUtil's getAndroidId, getUa and
 * getOaid, and each value is read at call time.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UserInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.util.TelephoneUtil

suspend fun temporaryLoginRequest(): BaseResponse<UserInfoBean> {
    return  ApiFactory.getApi().temporaryLogin(TelephoneUtil.getAndroidId(), TelephoneUtil.getUa(), TelephoneUtil.getOaid())
}
