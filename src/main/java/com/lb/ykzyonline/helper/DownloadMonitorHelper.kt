/*
 * Watches DownloadManager for the end of one download at a time, and can also query any download's
 * state on demand. monitorDownload stores the id and callback, drops any earlier receiver, then
 * registers a receiver for the completion broadcast. That receiver ignores other ids and reads the
 * row for its id. It hands the callback the file's Uri on success or null otherwise, then
 * unregisters itself. checkDownloadStatus is a separate synchronous query that does not touch the
 * receiver state, and cleanup removes any receiver still registered on the context.
 */
package com.lb.ykzyonline.helper

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri

class DownloadMonitorHelper(private val context: Context) {

    /**
     * Non-null only while a receiver is registered; unregisterReceiver clears it, so unregistering
     * twice does nothing the second time.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * Read by the receiver when a broadcast arrives, not when it was registered, so a later
     * monitorDownload call retargets it.
     */
    private var downloadId: Long = -1L
    private var onDownloadCompleteListener: ((Uri?) -> Unit)? = null

    /**
     * Only the latest id and callback are kept: calling again before the first download finishes
     * means that download's completion is never reported.
     */
    fun monitorDownload(downloadId: Long, onComplete: (Uri?) -> Unit) {
        this.downloadId = downloadId
        this.onDownloadCompleteListener = onComplete
        // 上一个下载的监听不再需要，先注销
        unregisterReceiver()
        registerDownloadReceiver()
    }

    private fun registerDownloadReceiver() {
        downloadReceiver = object : BroadcastReceiver() {
            // Lint's Range check flags getColumnIndex because it can return -1; this silences it
            // for the column reads below.
            @SuppressLint("Range")
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts for other ids fall through without touching the receiver, so it stays
                // registered until its own id arrives.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (id == downloadId) {
                    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val query = DownloadManager.Query().setFilterById(id)
                    try {
                        val cursor: Cursor? = downloadManager.query(query)
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                            val status = cursor.getInt(columnIndex)
                            // Only STATUS_SUCCESSFUL yields a Uri; any other status gives the
                            // callback null, as do a missing row and any exception below.
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                val uri = downloadManager.getUriForDownloadedFile(id)
                                onDownloadCompleteListener?.invoke(uri)
                            } else {
                                onDownloadCompleteListener?.invoke(null)
                            }
                        } else {
                            // 下载已被取消或移除，查不到记录
                            onDownloadCompleteListener?.invoke(null)
                        }
                        cursor?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onDownloadCompleteListener?.invoke(null)
                    }
                    // After any outcome for the matched id the receiver removes itself, so a later
                    // broadcast for the same id is not reported.
                    unregisterReceiver()
                }
            }
        }
        // Stays registered on the helper's context until the matching broadcast, another
        // monitorDownload call or cleanup.
        context.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private fun unregisterReceiver() {
        downloadReceiver?.let {
            // Unregistering a receiver the context no longer holds throws; the error is printed
            // and ignored, and the field is cleared either way.
            try { context.unregisterReceiver(it) } catch (e: Exception) { e.printStackTrace() }
            downloadReceiver = null
        }
    }

    @SuppressLint("Range")
    fun checkDownloadStatus(downloadId: Long): DownloadStatus {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)
        return try {
            val cursor: Cursor? = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                cursor.close()
                DownloadStatus(status, reason, localUri)
            } else {
                cursor?.close()
                DownloadStatus(DownloadManager.STATUS_FAILED, 0, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DownloadStatus(DownloadManager.STATUS_FAILED, 0, null)
        }
    }

    /**
     * Stops listening and drops the callback; monitorDownload must be called again to get any
     * further report.
     */
    fun cleanup() {
        unregisterReceiver()
        onDownloadCompleteListener = null
    }

    /**
     * Holds raw DownloadManager values: status is a STATUS_ constant, reason a COLUMN_REASON code,
     * and localUri the COLUMN_LOCAL_URI string, which may be null.
     */
    data class DownloadStatus(
        val status: Int,
        val reason: Int,
        val localUri: String?
    )
}
