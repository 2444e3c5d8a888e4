/*
 * Loads the VIP list for the current user from UserBiz and always passes the fixed second argument
 * 1.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

suspend fun vipListRequest(): BaseResponse<List<VipInfoBean>> {
    return  ApiFactory.getApi().getVipList(UserBiz.getInstance().userId,1)
}
