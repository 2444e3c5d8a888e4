/*
 * Queues a task behind all stored ones: a copy gets serial maxSerial() + 1 and is inserted, and
 * only then is its start requested by id.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub

suspend fun CloudFragment.startDownloadInsert(task: DownloadTask) {
    val newSerial = MyApplication.instance.db.taskDao()
        .maxSerial() + 1
    val newTask = task.copy(serialNo = newSerial)
    MyApplication.instance.db.taskDao().insert(newTask)
    SerialDownloadHub.requestStart(newTask.id)
}
