package com.lb.provider

/**
 * The envelope of every server answer: {"code": 200, "message": "...", "data": ...}.
 * Code 200 is success; any other code is an error that FlowExt turns into an ApiException.
 */
class BaseResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
