/*
 * A WorkManager coroutine worker that starts a backup for each image in the user's selected
 * buckets that is not yet done or in transit. It builds a dedupe set from the DAO's finished URIs
 * plus the running entries, then queries MediaStore with an IN clause over the selected names. It
 * passes each unseen image to TransferWorker.startBackup and returns success, with KEY_HAS_NEW
 * telling whether any backup was started.
 */
package com.lb.ykzyonline.backup

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.lb.ykzyonline.MyApplication

/** 自动扫描 Worker：扫描所有用户选定的相册 */
class AutoScanWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    companion object {
        const val KEY_HAS_NEW = "has_new"
    }

    override suspend fun doWork(): Result {
        val dao = MyApplication.instance.db.transferDao()
        // 已完成及仍在排队、上传中的URI集合（用于去重）
        val doneUris = (dao.getDoneUris() + dao.getRunning().map { it.uri }).toSet()

        // 使用 MediaStore 扫描
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selectedBuckets = AlbumPref.getSelectedBuckets(applicationContext)
        // With no buckets selected, the IN clause would have no placeholders, so the worker
        // returns early and reports nothing new.
        if (selectedBuckets.isEmpty()) {
            return Result.success(Data.Builder().putBoolean(KEY_HAS_NEW, false).build())
        }
        val projection = mutableListOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        )
        // RELATIVE_PATH exists only from API 29 (Q) on, so it is requested only there; the loop
        // never reads it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection.add(MediaStore.Images.Media.RELATIVE_PATH)
        }

        // 每个相册名一个占位符，相册名作为参数传入
        val bucketList = selectedBuckets.joinToString(",") { "?" }
        // Example: for the selection {"Camera", "QQ"} this gives "bucket_display_name IN (?,?)",
        // with the two names bound as arguments, so names that contain quotes or commas need no
        // escaping.
        val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} IN ($bucketList)"

        var found = false
        applicationContext.contentResolver.query(collection,
            projection.toTypedArray(), selection, selectedBuckets.toTypedArray(), null)?.use { cursor ->
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val mimeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            // bucket列
            val bucketCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                // Rows without a display name are skipped, and a null MIME type is stored as an
                // empty string.
                val name = cursor.getString(nameCol) ?: continue
                val size = cursor.getLong(sizeCol)
                val mime = cursor.getString(mimeCol) ?: ""
                @Suppress("UNUSED_VARIABLE") val bucket = cursor.getString(bucketCol)

                // Dedupe compares this string, built as the collection URI with the row ID
                // appended, against doneUris, so only entries stored in that same form are
                // recognised as already handled.
                val uri = ContentUris.withAppendedId(collection, id).toString()
                if (uri in doneUris) continue  // 已备份过或在传，跳过
                val entity = TransferEntity(
                    taskType = "backup", uri = uri, name = name, size = size,
                    mime = mime, status = 0, progress = 0
                )
                // 直接触发传输
                TransferWorker.startBackup(applicationContext, entity)
                // found stays false if every row was skipped or the cursor was null, and the
                // output then reports no new images.
                found = true
            }
        }
        return Result.success(Data.Builder().putBoolean(KEY_HAS_NEW, found).build())
    }
}
