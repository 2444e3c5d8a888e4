/*
 * Singleton that carries upload events to the UI. Progress updates go through an unbounded channel
 * exposed as a Flow. Completion goes through LiveData, and a toast helper shows the finished name.
 */
package com.lb.ykzyonline.down

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lb.basemodel.extension.ToastUtils2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object UploadEvent {
    data class Progress(val id: Int, val name: String, val percent: Int, val speed: String)
    /**
     * Unlimited capacity means trySend never fails for lack of room; receiveAsFlow delivers each
     * value to only one collector.
     */
    private val channel = Channel<Progress>(capacity = Channel.UNLIMITED)
    val progress: Flow<Progress> = channel.receiveAsFlow()
    fun postProgress(id: Int, name: String, percent: Int, speed: String) {
        channel.trySend(Progress(id, name, percent, speed))
    }

    // 上传完成事件
    private val _upload = MutableLiveData<Triple<Int, String, Int>>()
    val upload: LiveData<Triple<Int, String, Int>> = _upload

    fun postUpload(id: Int, name: String, fileType: Int) {
        // postValue works from any thread, but several posts before the main thread runs keep only
        // the last one.
        _upload.postValue(Triple(id, name, fileType))
    }
    //普通 Toast
    fun postUploadComplete(ctx: Context, name: String) {
        ToastUtils2.show("上传完成：$name")
    }

}
