/*
 * Shows one uploaded file's record, which arrives through the launching Intent. doInit reads the
 * record, picks a preview image from the file extension and fills in the title and name.
 * doListener wires three actions on that same record: delete it on the server and close, download
 * it to a local path built from its name and extension, or open a details popup. All of them read
 * fileInfo when the action runs. start is the entry point that packs the record into the Intent.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityUpRecordBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.viewmodel.MainViewModel
import java.util.Locale

class UpRecordActivity : BaseMVVMActivity<MainViewModel, ActivityUpRecordBinding>() {

    /**
     * Null when the extra is missing; every use is null-guarded, so each action then does nothing.
     */
    var fileInfo: UpLoadInfoBean? = null

    private var upInfoPop: UpInfoPop? = null

    private fun showUpInfoPop(bean: UpLoadInfoBean) {
        // A new popup is built only when none is showing, so repeated taps don't stack dialogs.
        if (upInfoPop?.isShow != true) {
            upInfoPop = UpInfoPop(this, bean)
            DialogUtils.builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(upInfoPop).show()
        }
    }

    override fun doInit() {
        fileInfo = intent.getSerializableExtra(FILEINFO) as UpLoadInfoBean?
        // Files without an extension are treated as "apk"
        val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase(Locale.ROOT)
        // For example, "x/Photo.JPG" gives "jpg", so the file path itself is loaded as the
        // preview, while "report.pdf" gets the document icon. An extension in no list, or a null
        // one, leaves img untouched because the when has no else branch.
        val imgExts = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
        val audioExts = listOf("m4a", "mp3")
        val docExts = listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")
        val zipExts = listOf("zip", "rar", "7z", "tar", "gz", "bz2")
        with(binding) {
            when {
                ext in imgExts -> GlideUtil.load(this@UpRecordActivity, fileInfo?.file_path, img)
                ext == "mp4" -> {
                    GlideUtil.load(this@UpRecordActivity, R.drawable.ic_up_history_video, img)
                }

                ext in audioExts -> {
                    GlideUtil.load(this@UpRecordActivity, R.drawable.ic_item_audio, img)
                }

                ext in docExts -> {
                    GlideUtil.load(this@UpRecordActivity, R.drawable.ic_item_doc, img)
                }

                ext in zipExts -> {
                    GlideUtil.load(this@UpRecordActivity, R.drawable.ic_item_zip, img)
                }
            }
            titleBar.setTitle(fileInfo?.file_name ?: "")
            tvName.text = fileInfo?.file_name ?: ""
        }
    }

    override fun doListener() {
        with(binding) {
            tvDel.setOnClickListener {
                // When fileInfo is null, requestCall yields null. After a successful delete the
                // screen closes.
                launchFlow(
                    requestCall = { fileInfo?.let { ApiFactory.getApi().deleteFile(UserBiz.getInstance().userId, it.id) } },
                    successBlock = {
                        ToastUtils2.show("删除成功")
                        finish()
                    }
                )
            }
            tvDown.setOnClickListener {
                // Uses the same extension rule as doInit, so a path with no dot is saved with an
                // "apk" extension.
                val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase(Locale.ROOT)
                val target = fileInfo?.file_name?.let { name -> ext?.let { e -> JinNiuStore.filePath(name, e) } }
                // Creates any missing parent folders before the download writes the file; the
                // result of mkdirs is ignored.
                target?.parentFile?.mkdirs()
                target?.absolutePath?.let { path ->
                    fileInfo?.file_path?.let { it1 ->
                        ApkDownloader.download(
                            url = it1,
                            savePath = path,
                            onProgress = { },
                            onComplete = { runOnUiThread { ToastUtils2.show("下载成功：在系统文件夹中下载/JinNiu 中查看") } },
                            onError = { ex -> runOnUiThread { ToastUtils2.show("下载失败：" + ex.message) } }
                        )
                    }
                }
            }
            tvInfo.setOnClickListener {
                fileInfo?.let { bean -> showUpInfoPop(bean) }
            }
        }
    }

    override fun getViewBinding() = ActivityUpRecordBinding.inflate(layoutInflater)

    companion object {
        private const val FILEINFO = "FILEINFO"

        @JvmStatic
        fun start(context: Context, fileInfo: UpLoadInfoBean) {
            val starter = Intent(context, UpRecordActivity::class.java).apply {
                // The key must match the one doInit reads back with getSerializableExtra.
                putExtra(FILEINFO, fileInfo)
            }
            context.startActivity(starter)
        }
    }
}
