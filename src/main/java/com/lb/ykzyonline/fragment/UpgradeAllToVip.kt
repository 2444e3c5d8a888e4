/*
 * A suspending wrapper that calls DownloadVIPManager.upgradeAllToVip with the fragment's context.
 * It throws if the fragment is detached.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.down.DownloadVIPManager

/** 升级全部为 VIP 流 */
class UpgradeAllToVip(private val fragment: CloudFragment) {
    suspend operator fun invoke() {
        DownloadVIPManager.upgradeAllToVip(fragment.requireContext())
    }
}
