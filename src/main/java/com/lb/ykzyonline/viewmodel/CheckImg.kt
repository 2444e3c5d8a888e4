/*
 * Builds the caller-filled multipart form and sends it through the API's uploadAvatar call.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UploadBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import okhttp3.MultipartBody

/** 上传file */
suspend fun checkImg(builder: MultipartBody.Builder): BaseResponse<UploadBean> {
    // All parts must be added to the builder before this call.
    return ApiFactory.getApi().uploadAvatar(builder.build())
}
