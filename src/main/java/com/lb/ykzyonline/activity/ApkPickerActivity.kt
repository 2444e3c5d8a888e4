/*
 * Sets up the shared file picker for installer packages. It lists files whose lower-cased names
 * end in .apk, shows them through APKAdapter and uploads the ticked ones with file type 6.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lb.data.FileItem
import com.lb.ykzyonline.adapter.APKAdapter
import com.lb.ykzyonline.viewmodel.MainViewModel

/** Picks 安装包 on the device and uploads them (file type 6). */
class ApkPickerActivity : FilePickActivity<MainViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ApkPickerActivity::class.java))
        }
    }

    /**
     * The pattern is lower case because the picker's query lowers the names before matching them.
     */
    override val patterns = arrayOf("%.apk")
    override val kind = "安装包"
    override val fileType = "6"

    override fun adapter(items: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit) = APKAdapter(items, onChecked)
}
