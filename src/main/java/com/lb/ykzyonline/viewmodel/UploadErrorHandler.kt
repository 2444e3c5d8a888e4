/*
 * Acts as an ApiException handler function. Each error it receives is stored in the view model's
 * checkError value.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.error.ApiException

class UploadErrorHandler(val viewModel: MainViewModel) : (ApiException) -> Unit{
    override fun invoke(it: ApiException) {
        viewModel.checkError.value = it
    }
}
