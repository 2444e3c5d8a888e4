/*
 * Broadcasts download events across the app through LiveData, each value pairing a task id with a
 * display message. postValue may be called from any thread, but when several posts arrive before
 * the main thread runs, only the last is delivered. A completion event also fires a statistics
 * request whose response is ignored.
 */
package com.lb.ykzyonline.down

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.biz.UserBiz

object DownloadEvent {

    private val _showSVIP = MutableLiveData<Pair<Int, String>>()
    val showSVIP: LiveData<Pair<Int, String>> = _showSVIP

    fun postShowSVIPDialog(id: Int, name: String) {
        val pair = id to "任务 $id（$name）弹出SVIP弹窗"
        _showSVIP.postValue(pair)
    }

    private val _toast = MutableLiveData<Pair<Int, String>>()
    val toast: LiveData<Pair<Int, String>> = _toast

    fun postToast(id: Int, name: String) {
        val pair = id to "任务 $id（$name）下载完成"
        _toast.postValue(pair)

        launchFlow(requestCall = {
            ApiFactory.getApi().statistics(
                UserBiz.getInstance().getUserId(),
                1,
                "DownloadEvent",
                "下载完成",
                "",
                name,
                1
            )
        }, successBlock = {

        })
    }
}
