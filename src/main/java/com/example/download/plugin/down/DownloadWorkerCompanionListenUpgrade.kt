/*
 * Suspends while collecting upgrade events, passing only those equal to id to a collector for that
 * id.
 */
package com.example.download.plugin.down

import com.example.download.plugin.event.DownloadUpgradeEvent
import kotlinx.coroutines.flow.filter

suspend fun DownloadWorker.Companion.listenUpgrade(id:Int) {
    DownloadUpgradeEvent.channel.filter { it== id }.collect(DownloadWorkerListenUpgradeCollector(id))
}
