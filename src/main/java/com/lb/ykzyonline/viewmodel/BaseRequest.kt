/*
 * Gathers the app's network calls behind one object. api runs a suspend block with BaseRequest as
 * its receiver and returns whatever response that block produces. Each request member forwards its
 * arguments unchanged to a top-level suspend function and adds nothing of its own.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.LoginRequest
import com.lb.provider.BaseResponse
import okhttp3.MultipartBody

/**
 * The requests of [MainViewModel]: `BaseRequest.api { requestXxx() }` runs one of them, each being
 * the request function of its own file in this package.
 */
object BaseRequest {
    /**
     * api adds no error handling, threading or retry, so any exception from the block reaches the
     * caller.
     */
    suspend fun <T> api(block: suspend BaseRequest.() -> BaseResponse<T>): BaseResponse<T> = block()

    suspend fun requestTemporaryLogin() = temporaryLoginRequest()
    suspend fun requestUserInfo() = userInfoRequest()
    suspend fun requestBuyVip(vipType: Int, payType: Int) = buyVip(vipType, payType)
    suspend fun requestFindOrder(orderId: String) = findOrder(orderId)
    suspend fun requestVipList() = vipListRequest()
    suspend fun requestSmsLogin(request: LoginRequest) = smsLoginRequest(request)
    suspend fun requestFile() = getFile()
    suspend fun requestBackFile() = getBackFile()
    /**
     * Calls the same function as requestBackFile, but passes an explicit page and page size
     * instead of calling it with no arguments.
     */
    suspend fun requestMoreBackFile(page: Int, pageSize: Int) = getBackFile(page, pageSize)
    suspend fun requestDelHistory(userId: String, recordId: Int) = delHistory(userId, recordId)
    suspend fun requestHistory(page: Int, pageSize: Int) = getHistory(page, pageSize)
    suspend fun requestRecommend(id: Int, name: String, count: String) = recommendRequest(id, name, count)
    suspend fun requestFolderList(resourceId: String, pid: Int) = getFolderList(resourceId, pid)
    suspend fun requestTransfer() = transferRequest()
    suspend fun requestMod() = getMod()
    suspend fun requestLatest() = getLatest()
    suspend fun requestCheckImg(builder: MultipartBody.Builder) = checkImg(builder)
    /**
     * This member is named uploadRequest, not requestUpload like the others, and takes a finished
     * multipart body rather than a builder.
     */
    suspend fun uploadRequest(body: MultipartBody) = uploadFileRequest(body)
    suspend fun requestSaveDownInfo(recordId: Int, type: Int) = saveDownInfoRequest(recordId, type)
    suspend fun requestSendCode(phone: String) = sendCodeRequest(phone)
    suspend fun requestSaveTraffic(size: Long) = saveTrafficRequest(size)
    /**
     * The four strings are forwarded in the same order, so swapping two of them at a call site
     * still compiles.
     */
    suspend fun requestSaveStatistics(page: String, event: String, content: String, resource: String) =
        saveStatisticsRequest(page, event, content, resource)
}
