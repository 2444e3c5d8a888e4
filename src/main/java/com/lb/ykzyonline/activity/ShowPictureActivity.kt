/*
 * Shows one uploaded file's picture and offers delete, download and info actions on it. start puts
 * the bean into the intent under "FILEINFO", and doInit reads it back into fileInfo, sets the
 * title and loads the image. doListener wires three buttons that all read the same fileInfo.
 * Delete calls the API and closes the screen, download saves the file through ApkDownloader to a
 * path from JinNiuStore, and info opens a popup.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityShowPictureBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore

class ShowPictureActivity : BaseMVVMActivity<BaseViewModel, ActivityShowPictureBinding>() {
    var fileInfo: UpLoadInfoBean? = null
    companion object {
        @JvmStatic
        fun start(context: Context, fileInfo: UpLoadInfoBean) {
            val intent = Intent(context, ShowPictureActivity::class.java)
            intent.putExtra("FILEINFO", fileInfo)
            context.startActivity(intent)
        }
    }
    /**
     * Holds the last popup created, so showUpInfoPop can tell whether one is still on screen.
     */
    private var upInfoPop: UpInfoPop? = null

    private fun showUpInfoPop(bean: UpLoadInfoBean) {
        // Stops a second popup from stacking on top while one is showing.
        if (upInfoPop?.isShow == true) return
        upInfoPop = UpInfoPop(this, bean)
        DialogUtils.builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(upInfoPop)
            .show()
    }

    override fun doInit() {
        // The cast is to a nullable type, so a missing extra leaves fileInfo null; every later use
        // goes through a null check.
        fileInfo = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(fileInfo?.file_name ?: "")
        // The match is exact and case-sensitive, so "GIF" goes through the plain load.
        if (fileInfo?.file_ext == "gif") {
            GlideUtil.loadGif(this, fileInfo?.file_path, binding.imageView, 5)
        } else {
            GlideUtil.load(this, fileInfo?.file_path, binding.imageView)
        }
    }

    override fun doListener() {
        binding.tvDel.setOnClickListener {
            // With no fileInfo the request lambda returns null. The toast and finish run only in
            // successBlock.
            launchFlow(requestCall = {
                fileInfo?.let { bean -> ApiFactory.getApi().deleteFile(UserBiz.getInstance().userId, bean.id) }
            }, successBlock = {
                ToastUtils2.show("删除成功");
                finish()
            })

        }
        binding.tvDown.setOnClickListener {
            // The extension comes from the URL's file name, lowercased; a name with no '.' falls
            // back to "apk". For example, "x/photo.PNG" gives "png" and "x/photo" gives "apk".
            val ext = fileInfo?.file_path?.substringBefore('?')?.substringAfterLast('/')?.substringAfterLast('.', "apk")?.lowercase()
            // If the name or extension is missing, file is null and the steps below do nothing.
            val file = if (fileInfo?.file_name != null && ext != null) {
                JinNiuStore.filePath(fileInfo?.file_name!!, ext)
            } else null
            // Creates the target folder first; the result of mkdirs is ignored.
            file?.parentFile?.mkdirs()
            file?.absolutePath?.let { targetPath ->
                fileInfo?.file_path?.let { url ->
                    ApkDownloader.download(
                        url, targetPath,
                        {
                            // progress updates are not shown
                        },
                        { apkFile ->
                            runOnUiThread {
                                ToastUtils2.show("下载成功：在系统文件夹中下载/JinNiu 中查看")
                            }
                        },
                        { error ->
                            runOnUiThread {
                                ToastUtils2.show("下载失败：${error.message}")
                            }
                        }
                    )
                }
            }
        }
        binding.tvInfo.setOnClickListener {
            fileInfo?.let {
                showUpInfoPop(it)
            }
        }

    }

    override fun getViewBinding()=ActivityShowPictureBinding.inflate(layoutInflater)
}
