/*
 * Defines one Room row in tb_transfer that records a transfer's file, size, type, status, progress
 * and timing, and can be passed around as Serializable.
 */
package com.lb.ykzyonline.backup

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * Because autoGenerate is set, an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "tb_transfer")
data class TransferEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val taskType: String,          // upload
    val uri: String,
    val name: String,              // 文件名
    val size: Long,                // 总字节
    val mime: String,
    val status: Int,
    val progress: Int,
    val speed: String = "",
    val finishedAt: Long = 0L,
    val time: Long = System.currentTimeMillis()
) : Serializable
