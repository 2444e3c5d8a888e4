/*
 * Runs network calls that return a BaseResponse off the main thread and routes the outcome to
 * success, error and completion callbacks. A response whose isSuccess is not true becomes an
 * ApiException, and failures go through handleException, which uses ExceptionHandler to build the
 * ApiException given to errorBlock. launchFlow starts requestFlow in a new MainScope, and
 * requestFlow collects the flow built by requestFlowResponse. request is a separate try/catch path
 * on the caller's scope.
 */
package com.lb.provider.flow

import com.blankj.utilcode.util.GsonUtils
import com.lb.provider.BaseResponse
import com.lb.provider.error.ApiException
import com.lb.provider.error.ERROR
import com.lb.provider.error.ExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Prints the stack trace, then gives errorBlock the ApiException returned by ExceptionHandler; if
 * errorBlock is null, the error is only printed and converted.
 */
fun handleException(e: Throwable, errorBlock: ((ApiException) -> Unit)? = null) {
    e.printStackTrace()
    // Only an HTTP 500 body is parsed as a BaseResponse; any other failure, a body that is no such
    // JSON (an HTML error page), or a parsed code of 0, goes to the generic handler below.
    if (e is HttpException && e.code() == 500) {
        val text = e.response()?.errorBody()?.string()
        if (!text.isNullOrBlank()) {
            val result = runCatching { GsonUtils.fromJson(text, BaseResponse::class.java) }.getOrNull()
            if (result != null && result.code != 0) {
                val errorEx = ApiException(result.code, result.message)
                val exception = ExceptionHandler.handleException(errorEx)
                errorBlock?.invoke(exception)
                return
            }
        }
    }
    val exception = ExceptionHandler.handleException(e)
    errorBlock?.invoke(exception)
}

fun <T : Any> launchFlow (
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: (T?) -> Unit,
    onCompletion: (() -> Unit)? = null) {
    // Each call makes a new MainScope and discards it, so callers get no Job and cannot cancel the
    // request.
    MainScope().launch {
        requestFlow(errorBlock,requestCall, successBlock, onCompletion)
    }
}

/**
 * CoroutineScope.request 扩展方法
 * @param requestCall: BaseResponse<T>? 网络请求
 * @param successBlock: (T?) -> Unit 请求成功回调
 * @param errorBlock: (ApiException) -> Unit 请求失败回调
 */
fun <T : Any> CoroutineScope.request(
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: (T?) -> Unit,
    errorBlock: ((ApiException) -> Unit) = {},
    onCompletion: (() -> Unit) = {
    }
) = launch {
    try {
        // A null response takes the else branch below, which throws ApiException with code 0 and
        // the default message.
        val response = withContext(Dispatchers.IO) { requestCall() }
        withContext(Dispatchers.Main) {
            // If successBlock throws, control jumps to the catch, which reports the error and runs
            // onCompletion there instead.
            if (response?.isSuccess == true) {
                successBlock(response.data)
                onCompletion()
            } else {
                throw ApiException(response?.code ?: 0, response?.message ?: "请求失败")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            handleException(e,errorBlock)
            onCompletion()
        }
    }
}

/**
 * 返回请求flow，异常交由handleException处理
 * @param requestCall: BaseResponse<T>? 网络请求
 */
suspend fun <T : Any> requestFlowResponse(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    onCompletion: (() -> Unit)? = null
): Flow<BaseResponse<T>> {
    // A failed response emits nothing; its ApiException is swallowed by catch, so the collector
    // sees an empty flow rather than an exception.
    return flow {
        val response = requestCall()
        if (response?.isSuccess == true) {
            emit(response)
        } else {
            throw ApiException(response?.code ?: 0, response?.message ?: "请求失败")
        }
    }.flowOn(Dispatchers.IO)
        .onStart {}
        .catch { e ->
            handleException(e,errorBlock)
        }
        .onCompletion {
            // Runs on success, failure or cancellation, after catch has handled any error.
            onCompletion?.invoke()
        }
}

/**
 * 普通请求
 * @param requestCall --> 请求体
 * @param successBlock --> 成功的回调
 * @param onCompletion --> 请求完成的回调
 */
suspend fun <T : Any> requestFlow(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: ((T?) -> Unit)? = null,
    onCompletion: (() -> Unit)? = null
) {
    // requestFlowResponse only builds the flow; the request starts when collect begins.
    requestFlowResponse(errorBlock,requestCall,onCompletion)
        .collect { response ->
            try {
                successBlock?.invoke(response.data)
            }catch (e : Exception) {
                // An exception from successBlock is reported as ERROR.ASSIGNMENT directly, without
                // handleException, and does not reach the flow's catch.
                errorBlock?.invoke(ApiException(ERROR.ASSIGNMENT))
                e.printStackTrace()
            }
        }
}
