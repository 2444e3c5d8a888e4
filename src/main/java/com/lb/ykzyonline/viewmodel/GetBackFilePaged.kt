package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/** 分页查询文件（"0", "2"） */
suspend fun getBackFile(page: Int, pageSize: Int): BaseResponse<List<UpLoadInfoBean>> =
    ApiFactory.getApi().getFile(page, pageSize, "0", "2")
