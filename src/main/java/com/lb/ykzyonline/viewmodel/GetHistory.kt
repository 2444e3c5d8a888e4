package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

/**查询历史记录 */
suspend fun getHistory(page: Int, pageSize: Int): BaseResponse<List<HistoryBean>> =
    ApiFactory.getApi().getHistoryList(UserBiz.getInstance().userId, page, pageSize)
