package com.lb.basemodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lb.provider.BaseResponse
import com.lb.provider.error.ApiException
import com.lb.provider.flow.requestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    fun <T> launchFlow(
        errorCall: ((ApiException) -> Unit)? = null,
        requestCall: suspend () -> BaseResponse<T>,
        successBlock: (T) -> Unit,
        onCompletion: (() -> Unit)? = null
    ) {
        // Starts on Dispatchers.Default, and viewModelScope cancels it when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.Default) {
            requestFlow(
                { errorCall?.invoke(it) },
                requestCall,
                successBlock,
                onCompletion
            )
        }
    }
}
