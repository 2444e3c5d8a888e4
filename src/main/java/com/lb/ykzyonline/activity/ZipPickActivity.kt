/*
 * Lets the user pick archive files and upload them. On init it queries MediaStore on an IO
 * coroutine for names ending in .zip, .rar or .7z. If any are found they are shown in a list whose
 * adapter callback fills selectedPairs; otherwise an empty-state view replaces the list and the
 * confirm button is hidden. Confirming shows a loading popup and hands selectedPairs to the view
 * model's upload. The uploadInfo observer then sets a flag and returns to MainActivity, while
 * checkError simply closes the screen.
 */
package com.lb.ykzyonline.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils2
import com.lb.data.FileItem
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.adapter.ZipAdapter
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.util.UriUtil
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZipPickActivity :
    BaseMVVMActivity<MainViewModel, ActivityZipPickBinding>() {

    companion object {
        /**
         * Only a result carrying this request code together with RESULT_OK changes the selection
         * in onActivityResult.
         */
        const val REQ_SYSTEM = 3000

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ZipPickActivity::class.java))
        }
    }

    private var loading: LoadingPopupView? = null

    /**
     * Holds (content Uri, mime type) pairs, and is what the confirm button uploads. Both the
     * adapter callback and onActivityResult clear it before adding, so it holds only the latest
     * choice.
     */
    private val selectedPairs = mutableListOf<Pair<Uri, String>>()
    /**
     * onResult runs on the main thread, and only when at least one file was found. The outer try
     * catches only errors raised while launching, not those thrown inside the coroutine.
     */
    private fun scanZipFiles(onResult: (List<FileItem>) -> Unit) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val list = mutableListOf<FileItem>()
                val proj = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE
                )
                // LOWER makes the match case-insensitive, so "Data.ZIP" matches "%.zip". Each ? is
                // bound in order to one entry of selArgs.
                val sel = "LOWER(${MediaStore.Files.FileColumns.DISPLAY_NAME}) LIKE ? " +
                        "OR LOWER(${MediaStore.Files.FileColumns.DISPLAY_NAME}) LIKE ? " +
                        "OR LOWER(${MediaStore.Files.FileColumns.DISPLAY_NAME}) LIKE ?"
                val selArgs = arrayOf("%.zip", "%.rar", "%.7z")

                // A failed query (e.g. no read permission on an older platform) lists nothing.
                runCatching { contentResolver.query(MediaStore.Files.getContentUri("external"), proj, sel, selArgs, null)?.use { c ->
                    val idCol   = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val nameCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val sizeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    while (c.moveToNext()) {
                        val id   = c.getLong(idCol)
                        // Appends the row's _ID to the same external collection Uri; for example,
                        // id 42 yields that collection Uri ending in /42.
                        val uri  = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
                        // Rows without a display name are skipped rather than listed with a null
                        // name.
                        val name = c.getString(nameCol) ?: continue
                        val size = c.getLong(sizeCol)
                        list.add(FileItem(uri, name, size))
                    }
                } }.onFailure { it.printStackTrace() }
                // Switches back to the main thread because both the callback and the empty-state
                // branch touch views.
                withContext(Dispatchers.Main) {
                    if (list.isNotEmpty()){
                        onResult(list)
                    }else{
                        binding.clNull.visibility = View.VISIBLE
                        binding.tvNull.text = "暂无压缩包文件"
                        binding.btnOk.visibility = View.GONE
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInit() {
        // Built once here, then shown on upload and dismissed on success, on error, or in
        // onDestroy.
        loading = XPopup.Builder(this)
            .hasShadowBg(false)
            .asLoading("正在上传中...")
        try {
            // The adapter and layout manager are set only if the scan found files.
            scanZipFiles { items ->
                binding.rvZip.adapter = ZipAdapter(items) { selected ->
                    selectedPairs.clear()
                    selectedPairs.addAll(selected)
                }
                binding.rvZip.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null values are ignored. CLEAR_TOP with SINGLE_TOP brings an existing MainActivity
        // forward and drops the activities above it, and finish() closes this one in any case.
        vm?.uploadInfo?.observe(this){
            if (it != null) {
                ToastUtils2.show("上传成功")
                loading?.dismiss()
                MMKVUtils.put("ISSHOWTHREE",true)
                val intent = Intent(this,MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
                finish()
            }
        }
        // Any error emission closes the screen without showing a message here.
        vm?.checkError?.observe(this){
            loading?.dismiss()
            finish()
        }
    }

    override fun doListener() {
        // 确认按钮：上传
        binding.btnOk.setOnClickListener {
            // Prevents an upload call with an empty list.
            if (selectedPairs.isEmpty()) {
                ToastUtils2.show("请先选择压缩包")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                loading?.show()
                vm?.upload(selectedPairs,"5")
            }
        }
    }

    override fun getViewBinding(): ActivityZipPickBinding =
        ActivityZipPickBinding.inflate(layoutInflater)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_SYSTEM && resultCode == Activity.RESULT_OK) {
            val results = mutableListOf<Pair<Uri, String>>()
            val fallback = "application/zip"

            val clip = data?.clipData
            // A multi-select pick returns clipData, while a single pick returns data.data. When
            // UriUtil gives no mime type, "application/zip" is used.
            if (data != null && clip != null) {
                for (i in 0 until clip.itemCount) {
                    val uri = clip.getItemAt(i).uri ?: continue
                    val mime = UriUtil.getMimeType(uri) ?: fallback
                    results.add(uri to mime)
                }
            } else if (data != null) {
                val uri = data.data
                if (uri != null) {
                    val mime = UriUtil.getMimeType(uri) ?: fallback
                    results.add(uri to mime)
                }
            }
            // Replaces rather than appends, so the toast count matches what will be uploaded.
            selectedPairs.clear()
            selectedPairs.addAll(results)
            ToastUtils2.show("已选择 ${results.size} 个压缩包")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup in case an upload was still showing it when the screen is destroyed.
        loading?.dismiss()
    }
}
