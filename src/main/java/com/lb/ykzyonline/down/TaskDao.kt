/*
 * Room DAO for the task table, which is run as a queue: serialNo sets the order, and status codes
 * move each row between states. The default parameters here use 0 for waiting, 1 for downloading
 * and 4 for paused. Progress, speed and URL columns are rewritten in place by id. Flow queries
 * re-emit whenever the table changes, while the other methods block, so Room rejects them on the
 * main thread unless the database allows it.
 */
package com.lb.ykzyonline.down

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {
    /**
     * COALESCE turns the NULL that MAX gives on an empty table into 0, so the result is never
     * null; rows with serialNo 3 and 7 give 7.
     */
    @Query("SELECT COALESCE(MAX(serialNo),0) FROM task")
    fun maxSerial(): Long

    /**
     * Ascending serialNo keeps queue order, so the oldest task is first in each emitted list.
     */
    @Query("SELECT * FROM task ORDER BY serialNo ASC")
    fun flowAll(): Flow<List<DownloadTask>>

    /**
     * LIMIT 1 returns just one row even if several have status 1, and null if none do.
     */
    @Query("SELECT * FROM task WHERE status=:downloading LIMIT 1")
    fun getDownloading(downloading: Int = 1): DownloadTask?

    @Query("SELECT * FROM task WHERE status=:waiting ORDER BY serialNo ASC LIMIT 1")
    fun nextWaiting(waiting: Int = 0): DownloadTask?

    @Query("UPDATE task SET status=:status WHERE id=:id")
    fun updateStatus(id: Int, status: Int)

    /**
     * Returns the count of rows changed, 0 when no row has this id, so callers can detect a
     * deleted task.
     */
    @Query("UPDATE task SET status=:status, currentBytes=:current, totalBytes=:total, speedBps=:speed,progress=:percent WHERE id=:id")
    fun updateProgressFull(id: Int, status: Int, current: Long, total: Long, speed: Long,percent: Int): Int

    @Query("UPDATE task SET status=:waiting WHERE id=:id")
    fun markWaiting(id: Int, waiting: Int = 0)

    @Query("UPDATE task SET payDialogShown=1 WHERE id=:id")
    fun markPayDialogShown(id: Int)

    @Query("UPDATE task SET status=4 WHERE id=:id")
    fun pause(id: Int)

    @Query("UPDATE task SET status=0 WHERE id=:id")
    fun resume(id: Int)

    @Query("SELECT status FROM task WHERE id = :id")
    fun getStatus(id: Int): Int

    /**
     * One statement flips every row with status 1 to 4, not only a single task.
     */
    @Query("UPDATE task SET status=:paused WHERE status=:downloading")
    fun pauseAllRunning(paused: Int = 4, downloading: Int = 1)

    @Query("SELECT * FROM task WHERE id=:id")
    fun getById(id: Int): DownloadTask?

    // 插入或替换任务
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(task: DownloadTask)

    // 删除任务
    @Query("DELETE FROM task WHERE id=:id")
    fun deleteById(id: Int)
    //update
    @Query("UPDATE task SET currentBytes=:bytes, totalBytes=:total WHERE id=:id")
    fun updateProgress(id: Int, bytes: Long, total: Long)
    // 查询所有任务列表
    @Query("SELECT * FROM task ORDER BY id DESC")
    fun getAllSync(): List<DownloadTask>

    // 按状态查询
    @Query("SELECT * FROM task WHERE status = :status")
    fun getByStatus(status: Int): List<DownloadTask>

    /**
     * Same SQL as markWaiting.
     */
    @Query("UPDATE task SET status = :waiting WHERE id = :id")
    fun markWaitingById(id: Int,waiting: Int = 0)



    /**
     * Moves every row from oldStatus to newStatus at once.
     */
    @Query("UPDATE task SET status = :newStatus WHERE status = :oldStatus")
    fun updateStatusByCode(newStatus: Int,oldStatus: Int)

    // 更新任务进度
    @Query("UPDATE task SET progress = :progress WHERE id = :id")
    fun updateProgress(id: Int, progress: Int)

    // 将原始URL标记为VIP下载
    @Query("UPDATE task SET isVip = 1, url = urlVip WHERE id = :id")
    fun setVip(id: Int)
    // 将原始URL标记为普通下载
    @Query("UPDATE task SET isVip = 0, url = urlNormal WHERE id = :id")
    fun unmarkVip(id: Int)

    /**
     * Returns all rows whose status is anything except 2, including waiting and paused ones.
     */
    @Query("SELECT * FROM task WHERE status != 2")
    fun getUnfinished(): List<DownloadTask>

    @Query("UPDATE task SET url = :newUrl WHERE id = :id")
    fun updateUrl(id: Int, newUrl: String)

    /**
     * Status 0 puts the task back where nextWaiting finds it, and the byte and speed counters
     * restart at 0, but progress is taken from the caller.
     */
    @Query("UPDATE task SET url = :url, isVip = :isVip, status = 0, currentBytes = 0, progress = :progress, totalBytes = 0, speedBps = 0 WHERE id = :id")
    fun resetFailedTask(id: Int, url: String, isVip: Boolean, progress: Int)

    /**
     * Unlike resetFailedTask, this leaves status unchanged.
     */
    @Query("UPDATE task SET url = :url, isVip = 1, currentBytes = 0, progress = 0, totalBytes = 0, speedBps = 0 WHERE id = :id")
    fun upgradeToVipFullReset(id: Int, url: String)

    // 仅更新上传进度
    @Query("UPDATE task SET currentBytes=:bytes, totalBytes=:total WHERE id=:id")
    fun updateUploadProgress(id: Int, bytes: Long, total: Long): Int

    // 获取所有上传任务
    @Query("SELECT * FROM task WHERE type=1")
    fun flowUploads(): Flow<List<DownloadTask>>

}
