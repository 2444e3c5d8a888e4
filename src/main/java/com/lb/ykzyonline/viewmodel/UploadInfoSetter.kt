/*
 * Callback that writes each received upload result list into the view model's uploadInfo holder.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean

internal class UploadInfoSetter(private val viewModel: MainViewModel) :
    (List<UpLoadInfoBean>) -> Unit {
    override fun invoke(it: List<UpLoadInfoBean>) {
        viewModel.uploadInfo.value = it
    }
}
