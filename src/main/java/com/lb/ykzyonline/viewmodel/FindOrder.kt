package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import unnamed.OrderBean

/** 查询订单 */
suspend fun findOrder(orderId: String): BaseResponse<OrderBean> =
    ApiFactory.getApi().findOrder(orderId)
