/*
 * Full-screen popup that shows the details of one uploaded record: its formatted size, creation
 * time, file name, the locally stored user's nickname, and a preview icon chosen from the
 * file-path extension. All views are filled once in onCreate from the bean passed at construction.
 * The close button only dismisses the popup.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.PopUpInfoBinding
import com.lb.ykzyonline.util.JinNiuStore
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 描    述：上传信息弹窗
 */
@SuppressLint("ViewConstructor")
class UpInfoPop(context: Context, val upLoadInfoBean: UpLoadInfoBean) :
    FullScreenPopupView(context) {
    private lateinit var binding: PopUpInfoBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_up_info
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopUpInfoBinding.bind(popupImplView)
        binding.tvSize.text = JinNiuStore.toHumanSize(upLoadInfoBean.file_size)
        binding.tvTime.text = upLoadInfoBean.created_at
        binding.tvName.text = upLoadInfoBean.file_name
        // The nickname comes from the stored current user read through UserBiz, not from
        // upLoadInfoBean.
        val userInfoBean = UserBiz.getInstance().userInfoFromMMKV
        binding.tvUser.text = userInfoBean.nickname
        // 截取后缀名
        val type = upLoadInfoBean.file_path.substringAfterLast('.', "apk").lowercase()
        // 图片类型
        if (type in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")) {
            // The extension is lowercased, so "photo.JPG" gives "jpg" and the file path itself is
            // loaded as the image. A path with no dot defaults to "apk", which matches no branch,
            // as does any other unlisted extension. In that case imgFile keeps whatever the layout
            // set.
            GlideUtil.load(context, upLoadInfoBean.file_path, binding.imgFile)
            // 视频类型
        } else if (type == "mp4") {
            GlideUtil.load(context, R.drawable.ic_up_history_video, binding.imgFile)
            // 音频类型
        } else if (type in listOf("m4a", "mp3")) {
            GlideUtil.load(context, R.drawable.ic_item_audio, binding.imgFile)
            // 文档类型
        } else if (type in listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")) {
            GlideUtil.load(context, R.drawable.ic_item_doc, binding.imgFile)
            // 压缩包类型
        } else if (type in listOf("zip", "rar", "7z", "tar", "gz", "bz2")) {
            GlideUtil.load(context, R.drawable.ic_item_zip, binding.imgFile)
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
