/*
 * Maps any Throwable from a request to an ApiException, choosing the ERROR entry by exception type
 * and, for Retrofit's HttpException, by HTTP status code. The checks run in order and the first
 * match wins, so a subclass must come before its parent. Every call also schedules a short toast
 * of the resulting message on the UI handler.
 */
package com.lb.provider.error

import event.EventMessage

import android.net.ParseException

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.lb.util.UIHandler

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandler {

    fun handleException(e: Throwable): ApiException {
        val ex: ApiException
        if (e is ApiException) {
            // An incoming UNLOGIN error is rebuilt with ERROR.UNLOGIN's own message. Any other
            // ApiException keeps its code and message, and the input becomes the cause.
            ex = if (e.errCode == ERROR.UNLOGIN.code) {
                ApiException(ERROR.UNLOGIN, e)
            } else {
                ApiException(e.errCode, e.errMsg, e)
            }
            // Only this branch posts an EventMessage, carrying 10 and the mapped exception.
            EventBus.getDefault().post(EventMessage(10, ex))
        } else if (e is NoNetWorkException) {
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is HttpException) {
            when (e.code()) {
                ERROR.UNAUTHORIZED.code -> {
                    ex = ApiException(ERROR.UNAUTHORIZED, e)
                }
                ERROR.FORBIDDEN.code -> {
                    ex = ApiException(ERROR.FORBIDDEN, e) //权限错误
                }
                ERROR.NOT_FOUND.code -> {
                    ex = ApiException(ERROR.NOT_FOUND, e) //404错误
                }
                ERROR.REQUEST_TIMEOUT.code -> {
                    ex = ApiException(ERROR.REQUEST_TIMEOUT, e)//请求超时
                }
                ERROR.GATEWAY_TIMEOUT.code -> {
                    ex = ApiException(ERROR.GATEWAY_TIMEOUT, e)//网关超时
                }
                ERROR.INTERNAL_SERVER_ERROR.code -> {
                    ex = ApiException(ERROR.INTERNAL_SERVER_ERROR, e)//服务器内部错误
                }
                ERROR.BAD_GATEWAY.code -> {
                    ex = ApiException(ERROR.BAD_GATEWAY, e)//网关错误
                }
                ERROR.SERVICE_UNAVAILABLE.code -> {
                    ex = ApiException(ERROR.SERVICE_UNAVAILABLE, e)//服务不可用
                }
                else -> {
                    // Any unlisted status keeps its own numeric code and the HTTP status message
                    // Retrofit reports.
                    ex = ApiException(e.code(), e.message(), e)
                }
            }
        } else if (e is JsonParseException || e is JSONException || e is ParseException || e is MalformedJsonException) {
            ex = ApiException(ERROR.PARSE_ERROR, e)   //解析错误
        } else if (e is ConnectException) {
            ex = ApiException(ERROR.NETWORD_ERROR, e)  //网络错误
        } else if (e is SSLException) {
            ex = ApiException(ERROR.SSL_ERROR, e)  //证书出错
        } else if (e is SocketException) {
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ex = ApiException(ERROR.UNKNOW_HOST, e)
        } else {
            // With a null or empty message, ERROR.UNKNOWN is used. Otherwise code 1000 carries the
            // raw message: an IllegalStateException("x") gives code 1000 and message "x".
            val message = e.message
            if (message.isNullOrEmpty())
                ex = ApiException(ERROR.UNKNOWN, e)  //未知错误
            else
                ex = ApiException(1000, message, e)  //未知错误
        }
        // The toast is posted to the UI handler, so it runs on that handler's thread whatever
        // thread called this. The exception is returned before the toast shows, and a blank
        // message shows nothing.
        UIHandler.get().post {
            if (!ex.errMsg.isNullOrBlank())
                ToastUtils.showShort(ex.errMsg)
        }
        return ex
    }
}
