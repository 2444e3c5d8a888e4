/*
 * Sets up the shared file picker for documents. It lists files ending in .pdf, .doc, .docx, .xls,
 * .xlsx, .ppt, .pptx or .txt, shows them through DocAdapter and uploads the ticked ones as file
 * type 3.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lb.data.FileItem
import com.lb.ykzyonline.adapter.DocAdapter
import com.lb.ykzyonline.viewmodel.MainViewModel

/** Picks 文档 on the device and uploads them (file type 3). */
class DocPickerActivity : FilePickActivity<MainViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DocPickerActivity::class.java))
        }
    }

    /**
     * Each pattern adds one OR'ed LIKE clause to the query, so this list gives eight clauses.
     */
    override val patterns = arrayOf("%.pdf", "%.doc", "%.docx", "%.xls", "%.xlsx", "%.ppt", "%.pptx", "%.txt")
    override val kind = "文档"
    override val fileType = "3"

    override fun adapter(items: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit) = DocAdapter(items, onChecked)
}
