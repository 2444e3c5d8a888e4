/*
 * Suspends while the shared API client uploads the multipart body, then returns the wrapped list
 * of upload results.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import okhttp3.MultipartBody

suspend fun uploadFileRequest(
    multipart: MultipartBody
): BaseResponse<List<UpLoadInfoBean>> {
    return ApiFactory.getApi().uploadFile(multipart)
}
