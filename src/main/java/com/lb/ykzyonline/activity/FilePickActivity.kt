/*
 * Finds device files whose names match the subclass's patterns and uploads the ones the user
 * ticks. scanFiles queries MediaStore on the IO dispatcher, then switches to the main thread to
 * install the subclass's adapter or show the empty panel. The adapter's callback fills
 * selectedPairs, which the OK button hands to the view model's upload. The uploadInfo and
 * checkError observers close the loading popup and leave the screen. doInit must run before the
 * button is tapped, since it creates the popup the button shows.
 */
package com.lb.ykzyonline.activity

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils2
import com.lb.data.FileItem
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the files of some kinds found on the device, lets the user tick them and uploads the
 * ticked ones (DocPickerActivity, ApkPickerActivity). VM is a type argument so that
 * BaseMVVMActivity finds the view model on the pickers' direct superclass.
 */
abstract class FilePickActivity<VM : MainViewModel> :
    BaseMVVMActivity<VM, ActivityZipPickBinding>() {

    /** LIKE patterns of the file names listed, in lower case, e.g. "%.apk". */
    protected abstract val patterns: Array<String>
    /** What the files are called in the messages, e.g. "文档". */
    protected abstract val kind: String
    /** The upload's file type. */
    protected abstract val fileType: String
    /**
     * doInit's callback clears selectedPairs before adding, so each call is taken as the whole
     * current selection, not as a change to it.
     */
    protected abstract fun adapter(items: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit): RecyclerView.Adapter<*>


    /**
     * Created in doInit, shown when an upload starts, and dismissed on success, on error or when
     * the screen is destroyed.
     */
    private var loading: LoadingPopupView? = null

    /**
     * Uri and name pairs to upload; only the adapter callback writes them, and only the OK button
     * reads them.
     */
    private val selectedPairs = mutableListOf<Pair<Uri, String>>()
    private fun scanFiles(onResult: (List<FileItem>) -> Unit) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val list = mutableListOf<FileItem>()
                val proj = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE
                )
                // Each pattern fills one ? placeholder, so two patterns give "LOWER(name) LIKE ?
                // OR LOWER(name) LIKE ?". Names are lower-cased before matching, so a pattern with
                // capitals matches nothing.
                val selArgs = patterns
                val sel = selArgs.joinToString(" OR ") { "LOWER(${MediaStore.Files.FileColumns.DISPLAY_NAME}) LIKE ?" }

                // If the query returns no cursor, the list stays empty and the empty panel is
                // shown.
                contentResolver.query(MediaStore.Files.getContentUri("external"), proj, sel, selArgs, null)?.use { c ->
                    val idCol   = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val nameCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val sizeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    while (c.moveToNext()) {
                        val id   = c.getLong(idCol)
                        val uri  = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
                        // A row with no display name is skipped.
                        val name = c.getString(nameCol) ?: continue
                        val size = c.getLong(sizeCol)
                        list.add(FileItem(uri, name, size))
                    }
                }
                // Views and the adapter may only be touched on the main thread, so both outcomes
                // run here.
                withContext(Dispatchers.Main) {
                    if (list.isNotEmpty()){
                        onResult(list)
                    }else{
                        // With nothing found, the OK button is hidden, so no empty upload can be
                        // started.
                        binding.clNull.visibility = View.VISIBLE
                        binding.tvNull.text = "暂无${kind}文件"
                        binding.btnOk.visibility = View.GONE
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInit() {
        loading = XPopup.Builder(this)
            .hasShadowBg(false)
            .asLoading("正在上传中...")
        try {
            scanFiles { items ->
                binding.rvZip.adapter = adapter(items) { selected ->
                    selectedPairs.clear()
                    selectedPairs.addAll(selected)
                }
                binding.rvZip.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP returns to a MainActivity already in the task
        // and drops the screens above it, instead of stacking a new one.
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
        // Any error closes the popup and ends the picker without a message of its own.
        vm?.checkError?.observe(this){
            loading?.dismiss()
            finish()
        }
    }

    override fun doListener() {
        // 确认按钮：上传
        binding.btnOk.setOnClickListener {
            if (selectedPairs.isEmpty()) {
                ToastUtils2.show("请先选择$kind")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                loading?.show()
                vm?.upload(selectedPairs, fileType)
            }
        }
    }

    override fun getViewBinding(): ActivityZipPickBinding =
        ActivityZipPickBinding.inflate(layoutInflater)



    override fun onDestroy() {
        super.onDestroy()
        loading?.dismiss()
    }
}
