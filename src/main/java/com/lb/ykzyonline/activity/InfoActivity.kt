/*
 * Handles the profile edit screen. It first shows the avatar and nickname stored in MMKV. Picking
 * a new avatar requires media permissions. The chosen image path is passed to the view model's
 * checkImg, and the avatar view is reloaded only when checkSuccess fires. The nickname field is
 * capped at MAX_LENGTH characters, with a live counter. Saving sends the trimmed nickname to
 * userEdit, then refreshes user info and closes the screen on success.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityInfoBinding
import com.lb.ykzyonline.util.FileUtils
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import picker.PictureResultListener

class InfoActivity : BaseMVVMActivity<MainViewModel, ActivityInfoBinding>() {
    private var saveInfo = false
    /**
     * Holds the path of the most recently picked image. The checkSuccess observer reads it later,
     * so it must be set before checkImg runs.
     */
    private var selectPic: String? = null;
    /**
     * Used both for the counter text and as the truncation limit in onTextChanged.
     */
    private val MAX_LENGTH = 10


    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, InfoActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    /**
     * If media permissions are already granted, the picker opens at once. Otherwise an explanation
     * popup is shown while the permission request runs.
     */
    private fun llAdd() {
        val permissionList = mutableListOf<String>()
        permissionList.addAll(PermissionUtils.mediaPermissions)
        //说明：已授权时直接打开，不展示权限说明弹窗
        if (PermissionUtils.isPermissionGroupsGranted(this, PermissionUtils.mediaPermissions)) {
            openPicture()
        } else {
            val list = listOf<PermissionDesEnum>(
                PermissionDesEnum.ITEM1,
                PermissionDesEnum.ITEM2,
                PermissionDesEnum.ITEM4
            )
            // The popup stays visible during the system request. Both onGranted and onDenied
            // dismiss it, so it never lingers after the user answers.
            val basePopupView = XPopup.Builder(this)
                .asCustom(NotificationMsgPopup(this, list))
                .show()
            PermissionUtils.requestPermissions(this, permissionList,
                object : PermissionCallback {
                    override fun onGranted() {
                        openPicture()
                        basePopupView.dismiss()
                    }

                    override fun onDenied() {
                        basePopupView.dismiss()
                    }
                }
            )
        }
    }

    private fun openPicture() {
        PictureSelectorManger.getPictureSelectAvatarModel(this).setResultListener(object :
            PictureResultListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first selected item is used. A null result, empty list or null path
                // leaves selectPic unchanged and skips the check.
                result?.getOrNull(0)?.path
                    ?.run {
                        selectPic = this
                        vm?.checkImg(selectPic!!)
                    }
            }

            override fun onCancel() {
            }
        })
    }

    override fun doInit() {
        val userInfo = UserBiz.getInstance().getUserInfoFromMMKV()
        GlideUtil.load(this, userInfo.avatar, binding.ivHead)
        binding.edtName.setText(userInfo.nickname ?: "")
        // The avatar changes only after the view model reports a successful check. It loads
        // whatever selectPic holds at that moment.
        vm?.checkSuccess?.observe(this) {
            GlideUtil.load(this, selectPic, binding.ivHead)
        }
    }

    override fun doListener() {
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.run {
                    val length = this.length
                    LogUtils.i("EditTextLength", "当前输入长度: $length")
                    binding.tvNum.text = "${length}/$MAX_LENGTH"
                    // Example: typing or pasting 12 characters briefly shows "12/10", then the
                    // text is cut to its first 10 characters.
                    if (length <= MAX_LENGTH) {
                        return
                    }
                    //截取
                    val substring = this.subSequence(0, MAX_LENGTH).toString()
                    // Calling setText here fires onTextChanged again with length 10. That second
                    // pass rewrites the counter to "10/10" and returns early.
                    binding.edtName.setText(substring)
                    // Moves the cursor to the end, so anything inserted mid-text beyond the limit
                    // is dropped from the tail.
                    binding.edtName.setSelection(substring.length)
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.tvEdit.setOnClickListener { llAdd() }

        with(FileUtils) {
            binding.tvSave.clickWithDebounce(1000L) {
                // The nickname is trimmed before the check, so input made only of whitespace
                // counts as empty and is rejected.
                val name = binding.edtName.text.toString().trim()
                if (name.isEmpty()) {
                    ToastUtils2.show("请输入昵称")
                    return@clickWithDebounce
                }
                saveInfo = true
                // The first block shows the failure toast, the second performs the userEdit
                // request, and the third runs after the request succeeds.
                launchFlow({
                    ToastUtils2.show("昵称修改失败，请重试")
                }, {
                    ApiFactory.getApi().userEdit(name)
                }, {
                    // Refreshes the user info before finish(), so later screens see the new
                    // nickname.
                    vm?.userInfo()
                    finish()
                })
            }
        }
    }

    override fun getViewBinding(): ActivityInfoBinding =
        ActivityInfoBinding.inflate(layoutInflater)

}
