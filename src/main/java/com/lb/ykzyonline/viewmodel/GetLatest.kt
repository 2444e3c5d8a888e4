package com.lb.ykzyonline.viewmodel

import com.lb.data.UpDateBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/**     * 获取最新版本 */
suspend fun getLatest(): BaseResponse<UpDateBean> = ApiFactory.getApi().getLatest()
