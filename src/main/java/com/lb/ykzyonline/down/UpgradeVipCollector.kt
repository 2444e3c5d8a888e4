/*
 * On each event, reloads the task by id and skips it if it is missing. It throws
 * UpgradeToVipException when a non-VIP task still uses urlNormal.
 */
package com.lb.ykzyonline.down

import com.lb.ykzyonline.MyApplication
import kotlinx.coroutines.flow.FlowCollector

class UpgradeVipCollector(private val id: Int) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val task = MyApplication.instance.db.taskDao().getById(id) ?: return
        if(!task.isVip) {
            if (task.url == task.urlNormal) {
                throw DownloadWorker.UpgradeToVipException()
            }
        }
    }
}
