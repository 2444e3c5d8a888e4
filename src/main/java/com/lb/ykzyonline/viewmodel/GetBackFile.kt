package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/** 查询文件（"0", "2"）的第一页，每页 20 个，与分页查询的页相接 */
suspend fun getBackFile(): BaseResponse<List<UpLoadInfoBean>> =
    ApiFactory.getApi().getFile(1, 20, "0", "2")
