/*
 * Queries the external MediaStore files table for id, name, size and MIME type, newest
 * modification first. Each row whose MIME type is in FileUtils.getMimeTypes() becomes a LocalFile
 * with a content URI built from its row id. A separate picked list tracks the files the user
 * toggles, and its size is shown on the confirm button.
 */
package com.lb.ykzyonline.activity

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.LocalFile
import com.lb.ykzyonline.databinding.ActivityFilePickerBinding
import com.lb.ykzyonline.util.FileUtils

/**
 * 文件选择器
 */
class FilePickerActivity : BaseMVVMActivity<BaseViewModel, ActivityFilePickerBinding>() {
    companion object {
        fun start(
            ctx: AppCompatActivity,
            count: Int = 9,
            onResult: ArrayList<LocalFile>.() -> Unit
        ) {
            Intent(ctx, FilePickerActivity::class.java)
        }
    }

    override fun getViewBinding() = ActivityFilePickerBinding.inflate(layoutInflater)

    override fun doInit() {

    }

    /**
     * 用户选定的文件
     */
    private val picked = arrayListOf<LocalFile>()

    /**
     * 勾选和取消勾选文件
     */
    private fun toggle(file: LocalFile) {
        // contains and remove rely on LocalFile's equals, so an equal instance counts as already
        // picked.
        if (picked.contains(file)) {
            picked.remove(file)
        } else {
            picked.add(file)
        }
        // For example, picking two files and then unpicking one shows 确定(1).
        binding.btnOk.text = "确定(${picked.size})"
    }

    override fun doListener() {
        binding.btnOk.setOnClickListener {

        }
    }

    private fun loadFiles() {
        val files = arrayListOf<LocalFile>()
        val resolver: ContentResolver = contentResolver

        // 1,定义要获取的信息
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,//id
            MediaStore.Files.FileColumns.DISPLAY_NAME,//名字
            MediaStore.Files.FileColumns.SIZE,//大小
            MediaStore.Files.FileColumns.MIME_TYPE//这个文件的类型
        )
        // 支持的 MIME 类型对应的扩展名，非空时按 MIME 类型过滤
        val extensions: String =
            FileUtils.getMimeTypes()
                .joinToString(",") {
                    // A type with no known extension adds an empty string, so two such types still
                    // join to ",". The text only decides whether filtering applies.
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(it) ?: ""
                }

        // 2,定义排序规则	这里是按修改时间的倒序排序
        val sortOrder: String = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        // This table covers all file kinds, not just images or audio, which is why the MIME type
        // is checked per row.
        val contentUri: Uri = MediaStore.Files.getContentUri("external")
        // 3,查询信息 得到一个cursor
        val cursor: Cursor? =
            resolver.query(
                contentUri,
                projection,
                null,
                null,
                sortOrder
            )

        // 4,遍历信息
        cursor?.use {
            val idCol: Int = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameCol: Int =
                it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val sizeCol: Int = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val mimeTypeCol: Int =
                it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)

            // Rows arrive sorted by DATE_MODIFIED descending, so files stays newest first.
            while (it.moveToNext()) {
                val id = it.getLong(idCol)
                val name = it.getString(nameCol)
                val size = it.getLong(sizeCol)
                val type = it.getString(mimeTypeCol)
                // If extensions is empty, every row is kept. Otherwise the raw MIME type must
                // match a listed type exactly, and the extensions themselves are never compared.
                if (extensions.isNotEmpty()) {
                    if (!FileUtils.getMimeTypes().contains(type)) continue
                }

                //获取文件Uri
                val mediaUri: Uri = ContentUris.withAppendedId(contentUri, id)
                // The URI is the queried files URI with this row's id appended.
                val file = LocalFile(
                    uri = mediaUri,
                    name = name,
                    size = size,
                    mimeType = type,
                )
                files.add(file)
            }
        }
    }
}
