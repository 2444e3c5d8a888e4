package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/**     * 获取模式 */
suspend fun getMod(): BaseResponse<HistoryBean> = ApiFactory.getApi().getMod()
