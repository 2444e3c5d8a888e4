package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.viewmodel.MainViewModel

/**
 * History is fetched only when toType is 1, and nothing is fetched if vm is null.
 */
suspend fun CloudFragment.initViewHistory() {
    if (toType == 1) {
        val mainVm = vm as MainViewModel?
        mainVm?.getHistory(page, pageSize)
    }
}
