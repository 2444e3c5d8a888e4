/*
 * Records upload tasks in the database and queues one WorkManager job per task. Every public entry
 * point funnels into start, which inserts the row and then hands the new key and a file-type code
 * to UploadWorker. Each job carries a per-source tag plus the shared upload tag, and it runs only
 * on a connected network.
 */
package com.lb.ykzyonline.backup

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.blankj.utilcode.util.LogUtils
import com.lb.ykzyonline.MyApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 传输引擎：写入传输记录，并通过 WorkManager 排队上传任务
 */
object TransferWorker {

    /**
     * This shared tag goes on every queued upload, so all of them can be found together by this
     * tag.
     */
    const val TAG_UPLOAD = "UPLOAD_FAMILY"

    /* ---------------- 通用入口 ---------------- */
    private fun start(
        context: Context,
        entity: TransferEntity,
        fileType: String,   // 1-图 2-视频
        tag: String
    ) {
        // The insert runs on a global IO coroutine, so start returns before the row or the job
        // exists.
        GlobalScope.launch(Dispatchers.IO) {
            // 插入数据库并拿到主键
            val insertId = MyApplication.instance.db.transferDao()
                .insert(entity.copy(id = 0)).toInt()          // 关键：拿到自增主键

            // The worker gets only the key and must reload the row. copy(id = 0) forces a fresh
            // key even if the caller's entity already had one.
            val data = workDataOf(
                "id" to insertId,          // 存自增主键
                "fileType" to fileType
            )

            val request = OneTimeWorkRequestBuilder<UploadWorker>()
                .addTag(tag)
                .addTag(TAG_UPLOAD)
                .setInputData(data)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()

            WorkManager.getInstance(context).enqueue(request)
            LogUtils.d("Transfer", "enqueue tag=$tag  id=${request.id}")
        }
    }

    /* ---------------- 1. 备份：自动 ---------------- */
    fun startBackup(context: Context, item: TransferEntity) {
        // Any mime containing video, such as video/mp4, gives "2". Everything else, including an
        // empty mime, gives "1".
        val fileType = if (item.mime.contains("video")) "2" else "1"
        start(context, item, fileType, "auto_backup")
    }

    /* ---------------- 2. 漫游：手动 ---------------- */
    fun startManual(context: Context, item: TransferEntity, fileType: String) {
        start(context, item, fileType, "manual_big")
    }

    /* 私有工具：查询 uri 对应的文件名 / 大小 */
    private fun getName(resolver: ContentResolver, uri: Uri): String {
        val cursor = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        // Returns unknown when the query gives null or no rows, and use closes the cursor either
        // way.
        return cursor?.use { if (it.moveToFirst()) it.getString(0) else "unknown" } ?: "unknown"
    }

    private fun getSize(resolver: ContentResolver, uri: Uri): Long {
        val cursor = resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
        return cursor?.use { if (it.moveToFirst()) it.getLong(0) else 0L } ?: 0L
    }

    /* ---------------- 媒体上传 ---------------- */
    fun startMedia(
        context: Context,
        pairs: List<Pair<Uri, String>>,   // uri + mime
        fileType: String
    ) {
        pairs.forEach {
            val uri = it.first
            val mime = it.second

            // Each row takes its name and size from the content provider. Size falls back to 0
            // when the provider has none.
            val finallyName = getName(context.contentResolver, uri)
            val size = getSize(context.contentResolver, uri)

            val entity = TransferEntity(
                taskType = "upload",
                uri = uri.toString(),
                name = finallyName,
                size = size,
                mime = mime,
                status = 0,
                progress = 0
            )
            start(context, entity, fileType, "manual_media")
        }
    }
}
