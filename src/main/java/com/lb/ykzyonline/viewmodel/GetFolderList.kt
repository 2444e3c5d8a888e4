package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/** 文件夹列表 */
suspend fun getFolderList(resource_id: String, id: Int): BaseResponse<List<HistoryBean>> =
    ApiFactory.getApi().folderList(resource_id, id)
