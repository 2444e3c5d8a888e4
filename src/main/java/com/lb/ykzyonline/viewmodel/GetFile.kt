package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/** 查询文件 */
suspend fun getFile(): BaseResponse<List<UpLoadInfoBean>> = ApiFactory.getApi().getFile("0", "1")
