/*
 * Reads and changes rows of tb_transfer, the album backup queue. The counts and the running rows
 * also come as Flows, which Room emits again whenever the table changes.
 */
package com.lb.ykzyonline.backup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Rows of tb_transfer, the album backup queue. Status: 0 waiting, 1 uploading, 2 done, 3 failed.
 */
@Dao
interface TransferDao {
    @Insert
    fun insert(entity: TransferEntity): Long

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM tb_transfer WHERE id = :id")
    fun getById(id: Int): TransferEntity?

    @Query("UPDATE tb_transfer SET status = :status, progress = :progress, speed = :speed, finishedAt = :finishedAt WHERE id = :id")
    fun updateProgress(id: Int, status: Int, progress: Int, speed: String, finishedAt: Long = 0L)

    @Query("DELETE FROM tb_transfer WHERE id = :id")
    fun delete(id: Int)

    /** Uris of the pictures already backed up. */
    @Query("SELECT uri FROM tb_transfer WHERE status = 2")
    fun getDoneUris(): List<String>

    /**
     * Returns the waiting and uploading rows, status 0 and 1.
     */
    @Query("SELECT * FROM tb_transfer WHERE status IN (0, 1)")
    fun getRunning(): List<TransferEntity>

    /**
     * Counts only the done rows, status 2.
     */
    @Query("SELECT COUNT(*) FROM tb_transfer WHERE status = 2")
    fun flowCompleted(): Flow<Int>

    /**
     * Counts rows with the same statuses as getRunning.
     */
    @Query("SELECT COUNT(*) FROM tb_transfer WHERE status IN (0, 1)")
    fun flowRemaining(): Flow<Int>

    @Query("SELECT * FROM tb_transfer WHERE status IN (0, 1)")
    fun flowRunning(): Flow<List<TransferEntity>>
}
