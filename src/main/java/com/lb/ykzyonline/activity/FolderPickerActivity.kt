/*
 * Lets the user pick a directory tree with the system document picker, walks it recursively on an
 * IO coroutine, and uploads every non-directory document it finds. The title bar's right button
 * opens the picker. onActivityResult passes the tree URI to scanFolderRecursive, which fills
 * selectedPairs on the main thread when scanning ends. The OK button sends selectedPairs to the
 * view model and shows the loading popup. The uploadInfo observer closes that popup and finishes
 * the activity once a non-null result arrives.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.TitleBar
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils2
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderPickerActivity : BaseMVVMActivity<MainViewModel, ActivityZipPickBinding>() {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the folder picker's result.
         */
        const val REQ_FOLDER = 6000
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, FolderPickerActivity::class.java))
    }

    /**
     * Created in doInit, shown when an upload starts, and dismissed either by the uploadInfo
     * observer or in onDestroy.
     */
    private var loading: LoadingPopupView? = null
    // 缓存递归后的全量文件与其 MIME 类型
    private val selectedPairs = mutableListOf<Pair<Uri, String>>()

    override fun getViewBinding() = ActivityZipPickBinding.inflate(layoutInflater)

    override fun doInit() {
        loading = XPopup.Builder(this).hasShadowBg(false).asLoading("正在上传中...")
        binding.titleBar.setTitle("文件夹")
        binding.titleBar.setRightTitle("选择文件")

        // Only a non-null value counts as success; a null emission leaves the popup showing and
        // the activity open.
        vm?.uploadInfo?.observe(this) {
            if (it != null) {
                ToastUtils2.show("上传成功")
                loading?.dismiss()
                finish()
            }
        }
    }

    override fun doListener() {
        binding.btnOk.setOnClickListener {
            // Returning here before any coroutine starts means an empty selection never reaches
            // the view model.
            if (selectedPairs.isEmpty()) return@setOnClickListener ToastUtils2.show("请先选择文件")
            lifecycleScope.launch {
                loading?.show()
                vm?.upload(selectedPairs, "7")
            }
        }
    }

    private fun pickFolder() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startActivityForResult(intent, REQ_FOLDER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data is ignored, so any earlier selection stays as
        // it was.
        if (requestCode == REQ_FOLDER && resultCode == RESULT_OK && data != null) {
            val treeUri = data.data ?: return
            // 启动后台协程进行目录递归扫描
            scanFolderRecursive(treeUri) { allFiles ->
                selectedPairs.clear()
                // Clearing before adding replaces the selection rather than appending, so a second
                // pick drops the first folder's files.
                selectedPairs.addAll(allFiles)
                ToastUtils2.show("已选择 ${allFiles.size} 个文件（含子文件夹）")
            }
        }
    }

    /**
     * 递归扫描所选文件夹内所有文档
     */
    private fun scanFolderRecursive(uri: Uri, onResult: (List<Pair<Uri, String>>) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = mutableListOf<Pair<Uri, String>>()
            // The tree's root document ID is needed to turn the granted tree URI into a URI that
            // lists its children.
            val parentDocId = DocumentsContract.getTreeDocumentId(uri)
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, parentDocId)
            scanRecursive(childrenUri, "", list)
            // Switching back to Main before the callback means selectedPairs and the toast are
            // only touched on the UI thread.
            withContext(Dispatchers.Main) { onResult(list) }
        }
    }

    private fun scanRecursive(parentUri: Uri, prefix: String, list: MutableList<Pair<Uri, String>>) {
        val projection = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE
        )
        // A null cursor makes this level add nothing; use closes the cursor even if a nested scan
        // throws.
        contentResolver.query(parentUri, projection, null, null, null)?.use { cursor ->
            val idIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
            val nameIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            val mimeIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_MIME_TYPE)

            while (cursor.moveToNext()) {
                val docId = cursor.getString(idIdx)
                // Rows without a display name are skipped entirely, directories included, so their
                // contents are never scanned.
                val name = cursor.getString(nameIdx) ?: continue
                val mimeType = cursor.getString(mimeIdx)
                val documentUri = DocumentsContract.buildDocumentUriUsingTree(parentUri, docId)

                // Example: prefix "a" and name "b.txt" give "a/b.txt"; at the top level the prefix
                // is empty, so it is just "b.txt".
                val relativePath = if (prefix.isEmpty()) name else "$prefix/$name"

                // Directories are scanned depth-first through their own children URI; any other
                // MIME type is added to the list as a file.
                if (DocumentsContract.Document.MIME_TYPE_DIR == mimeType) {
                    val subUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                        documentUri, DocumentsContract.getDocumentId(documentUri)
                    )
                    scanRecursive(subUri, relativePath, list)
                } else {
                    list.add(Pair(documentUri, mimeType))
                }
            }
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        pickFolder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a popup still showing from an unfinished upload together with the activity.
        loading?.dismiss()
    }
}
