/*
 * Suspends while collecting upgrade events for id, checking each one with UpgradeVipCollector.
 */
package com.lb.ykzyonline.down

import kotlinx.coroutines.flow.filter

suspend fun listenUpgrade(id: Int) {
    DownloadUpgradeEvent.channel.filter { it == id }.collect(UpgradeVipCollector(id))
}
