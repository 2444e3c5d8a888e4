/*
 * Uploads files named by content URIs to the server as multipart form posts. The single-file
 * upload reads the display name and size through the ContentResolver and opens the stream. It
 * wraps the stream in a ProgressRequestBody that reports percent and speed, then sends it with the
 * file_type and type fields through requestFlow. The batch overload repeats that upload for each
 * entry on the IO dispatcher and discards progress.
 */
package com.lb.ykzyonline.backup

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.lb.provider.ApiFactory
import com.lb.provider.flow.requestFlow
import com.lb.ykzyonline.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

object UploadRepository {

    /** 获取文件名 */
    private fun getFileName(resolver: ContentResolver, uri: Uri): String {
        val cursor = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        // A null cursor and a cursor with no rows both yield "unknown", and use closes the cursor
        // in either case.
        return cursor?.use {
            if (it.moveToFirst()) it.getString(0) else "unknown"
        } ?: "unknown"
    }

    /** 获取文件大小 */
    private fun getSize(resolver: ContentResolver, uri: Uri): Long {
        val cursor = resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
        return cursor?.use {
            // When no size can be read this gives 0L, which is then passed to the request body as
            // totalBytes.
            if (it.moveToFirst()) it.getLong(0) else 0L
        } ?: 0L
    }

    /** 上传文件 */
    suspend fun upload(
        resolver: ContentResolver,
        uri: Uri,
        mime: String,
        fileType: String,
        type: String,
        onProgress: (Int, String) -> Unit,
    ) {
        val fileName = getFileName(resolver, uri)
        val size = getSize(resolver, uri)
        // If the stream cannot be opened, the upload returns quietly without sending a request or
        // throwing.
        val input = resolver.openInputStream(uri) ?: return

        // A mime string that cannot be parsed gives a null media type rather than an exception.
        val mediaType = mime.toMediaTypeOrNull()

        val body = ProgressRequestBody(
            rawInputStream = input,
            mediaType = mediaType,
            totalBytes = size,
            onProgress = { percent, speed ->
                onProgress(percent, speed)
            }
        )

        // The file goes under the part name "file[]" with its display name, and file_type and type
        // are sent as plain text fields.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file[]", fileName, body)
            .addFormDataPart("file_type", fileType)
            .addFormDataPart("type", type)
            .build()

        // 上传失败时取消并关闭自动备份；请求在调用方的协程里完成，失败抛给调用方。
        // 文件流在请求结束后关闭，请求体未写出时也一样
        input.use { requestFlow(
            {
                BackupScanner.cancelAndDisableAuto(MyApplication.instance.applicationContext)
                throw it
            },
            {
                ApiFactory.getApi().uploadFile(requestBody)
            },
            {
            }
        ) }
    }

    // 批量上传：逐个顺序上传
    suspend fun upload(
        list: List<Pair<Uri, String>>,
        fileType: String,
        type: String
    ) = withContext(Dispatchers.IO) {
        // Files are sent strictly one after another, so an exception thrown by one upload ends the
        // loop and later files are not sent.
        for ((uri, mime) in list) {
            val resolver = MyApplication.instance.contentResolver
            upload(
                resolver = resolver,
                uri = uri,
                mime = mime,
                fileType = fileType,
                type = type
            ) { _, _ ->
            }
        }
    }
}
