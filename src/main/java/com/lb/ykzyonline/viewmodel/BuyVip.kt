package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import unnamed.BuyOrderResult

/** 开通会员 */
suspend fun buyVip(viptype: Int, pay_type: Int): BaseResponse<BuyOrderResult> =
    ApiFactory.getApi().buyVip(viptype, pay_type, 1)
