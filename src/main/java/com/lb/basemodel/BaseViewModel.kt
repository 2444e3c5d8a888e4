package com.lb.basemodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lb.provider.BaseResponse
import com.lb.provider.error.ApiException
import com.lb.provider.flow.requestFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    fun <T : Any> launchFlow(
        error: ((ApiException) -> Unit)? = null,
        request: suspend () -> BaseResponse<T>?,
        success: (T?) -> Unit,
        complete: (() -> Unit)? = null
    ) {
        // The request runs on IO (requestFlow); the callbacks run on the main thread, where the
        // screens' LiveData can be set. viewModelScope cancels it when the ViewModel is cleared.
        viewModelScope.launch {
            requestFlow(
                { error?.invoke(it) },
                request,
                success,
                complete
            )
        }
    }
}
