package com.lb.ykzyonline.down

/**
 * Suspends while the channel is collected; each event for id re-checks the task.
 */
suspend fun listenUpgrade(id: Int) {
    ListenUpgradeFilter(DownloadUpgradeEvent.channel, id).collect(UpgradeVipCollector(id))
}
