package com.lb.ykzyonline.down

import kotlinx.coroutines.flow.MutableSharedFlow

/** Ids of download tasks that were just moved to their VIP address, for the running download to hear. */
object DownloadUpgradeEvent {
    val channel = MutableSharedFlow<Int>(extraBufferCapacity = 64)
}
