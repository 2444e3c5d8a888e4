/*
 * Room entity for the "task" table, one row per download keyed by id, holding both resource
 * addresses plus the one in use, the local file path, progress and byte counters, and VIP state.
 */
package com.lb.ykzyonline.down

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "task")
data class DownloadTask(
    @PrimaryKey
    val id: Int,
    val name: String,
    val type: Int,
    val url: String,                // 当前实际使用的下载地址
    val urlVip: String,             // VIP 资源地址
    val urlNormal: String,          // 普通资源地址
    val localPath: String,
    val status: Int = 0,
    var progress: Int = 0,
    var currentBytes: Long = 0L,
    val totalBytes: Long = 0L,
    val speedBps: Long = 0L,
    val logo:String="",
    val startTime : Long = System.currentTimeMillis(),

    val payDialogShown: Boolean = false,
    val isVip: Boolean = false,
    val serialNo: Long = 0,
)
