/*
 * Runs the upload screen: it shows storage usage, the list of uploaded files loaded through
 * MainViewModel, and buttons that lead through login and permission checks to media pickers or
 * picker activities. Picked images, videos and audio become (Uri, mime type) pairs passed to
 * vm.upload, while a loading popup stays up until the uploadInfo or checkError observer dismisses
 * it. Background transfers are driven from BackUpAdapter callbacks that pause, resume, retry or
 * delete TransferEntity tasks, pairing database writes with WorkManager unique work named
 * upload_<id>. initView creates the loading popup and registers the observers that reload the
 * list, and onResume and pull-to-refresh both reload it through vm.getFile.
 */
package com.lb.ykzyonline.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.AlbumBackupActivity
import com.lb.ykzyonline.activity.ApkPickerActivity
import com.lb.ykzyonline.activity.DocPickerActivity
import com.lb.ykzyonline.activity.FolderPickerActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.activity.ZipPickActivity
import com.lb.ykzyonline.adapter.BackUpAdapter
import com.lb.ykzyonline.adapter.UpLoadAdapter
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.backup.TransferWorker
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentUploadBinding
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Acts as the refresh and load-more listener of fsSmart, registered in initView; a refresh reloads
 * the list, while load-more ends at once because no paging is done here.
 */
class UploadFragment : BaseMVVMFragment<MainViewModel, FragmentUploadBinding>(), OnRefreshLoadMoreListener {
    /**
     * Replaced by initUpRecy on every non-empty list emission; it stays null until then, and also
     * when initUpRecy receives a null list.
     */
    private var upLoadAdapter: UpLoadAdapter? = null
    /**
     * Created in initView, shown before each upload and dismissed by the uploadInfo and checkError
     * observers, so every use goes through a safe call.
     */
    var loading: LoadingPopupView? = null
    /**
     * Set to 2 in initView, where the upload tab is styled as the selected one.
     */
    private var toType = 1
    /**
     * Callbacks for the transfer list: retry and pause/continue choose an action from task.status,
     * and delete goes through a confirmation dialog first.
     */
    val adapter = BackUpAdapter(
        onRetry = { task ->
            val fileType = when {
                task.mime == "application/vnd.android.package-archive" -> "6"           // 应用
                task.mime.contains("zip") || task.mime.contains("rar") || task.mime.contains("7z") -> "3" // 压缩包
                task.mime.contains("pdf") || task.mime.contains("word") || task.mime.contains("text") -> "5" // 文档
                task.mime.startsWith("video") -> "2"                                    // 视频
                task.mime.startsWith("image") -> "1"                                    // 图片
                task.mime.startsWith("audio") -> "4"                                    // 音频
                else -> "7"  // 其他
            }
            if (task.status == 4) { // 如果是暂停中的任务，点重新开始
                continueUpload(task, fileType)
            } else {
                // Any status other than 4 goes through retryUpload, which submits a copy with id 0
                // instead of reusing this task's id.
                retryUpload(task, fileType)
            }
        },
        onPauseContinue = { task ->
            val fileType = when {
                task.mime == "application/vnd.android.package-archive" -> "6"           // 应用
                task.mime.contains("zip") || task.mime.contains("rar") || task.mime.contains("7z") -> "3" // 压缩包
                task.mime.contains("pdf") || task.mime.contains("word") || task.mime.contains("text") -> "5" // 文档
                task.mime.startsWith("video") -> "2"                                    // 视频
                task.mime.startsWith("image") -> "1"                                    // 图片
                task.mime.startsWith("audio") -> "4"                                    // 音频
                else -> "7"  // 其他
            }
            when (task.status) {
                1 -> pauseUpload(task)  // 传输中 -> 暂停
                4 -> continueUpload(task, fileType)  // 暂停中 -> 继续
            }
        },
        onDelete = { task ->
            showDeleteDialog(task)
        }
    )

    /**
     * Restarts the same task with status and progress reset to 0; the id is kept, so it still
     * matches the upload_<id> work name that pauseUpload and deleteTask cancel.
     */
    private fun continueUpload(task: TransferEntity, fileType: String) {
        TransferWorker.startManual(requireContext(), task.copy(
            status = 0 , progress = 0
        ), fileType )

    }

    /**
     * Steps run in order on the IO dispatcher: cancel the worker, delete the database row, then
     * switch to Main to drop the item from the adapter. The try/catch surrounds only the launch
     * call itself.
     */
    private fun deleteTask(task: TransferEntity) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                // 1. 停止Worker
                WorkManager.getInstance(requireContext())
                    .cancelUniqueWork("upload_${task.id}")

                // 2. 从数据库删除
                MyApplication.instance.db.transferDao().delete(task.id)

                // 3. 切回主线程更新UI
                withContext(Dispatchers.Main) {
                    // The list is copied, changed and submitted as a new list rather than edited
                    // in place; currentList is read-only.
                    val currentList = adapter.currentList.toMutableList()
                    val itemToRemove = currentList.firstOrNull { it.id == task.id }
                    if (itemToRemove != null) {
                        currentList.remove(itemToRemove)
                        adapter.submitList(currentList)
                    } else {
                        // Reached when the id is no longer in the adapter's list, for example
                        // after a second delete of the same task; only a log line is written.
                        LogUtils.e("CloudFragment", "Task not found in current list, possibly already removed")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 初始化已传输列表
    private fun initUpRecy(list: MutableList<UpLoadInfoBean>?) {
        // Called on each non-empty emission and builds a new layout manager and adapter each time;
        // a null list leaves upLoadAdapter null, so the RecyclerView gets no adapter.
        binding.rvUp.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        upLoadAdapter = list?.let {
            UpLoadAdapter(it, object : UpLoadAdapter.OnItemClickListener{
                override fun onItemClick(type : Int, position : Int) {
                    // Takes the text after the last dot, or "apk" when there is no dot, in lower
                    // case: "IMG_01.JPG" gives "jpg" and opens ShowPictureActivity, "clip.mp4"
                    // opens ShowVideoActivity, and "README" gives "apk" and falls to
                    // UpRecordActivity.
                    val extension = list[position].file_path.substringAfterLast('.',"apk").lowercase()
                    when(extension){
                        "jpg","jpeg","png","gif","bmp","webp" -> {
                            ShowPictureActivity.start(requireContext(),list[position])
                        }
                        "mp4" -> {
                            ShowVideoActivity.start(requireContext(),list[position])
                        }
                        else -> {
                            UpRecordActivity.start(requireContext(),list[position])
                        }
                    }
                }
            })
        }
        binding.rvUp.adapter = upLoadAdapter
        upLoadAdapter?.notifyDataSetChanged()
    }

    /**
     * Wires the click handlers; several views share the same behaviour, keyed on
     * onlineConfig.is_show_main and the user's VIP state.
     */
    override fun doListener() {
        binding.apply {
            // When is_show_main is 1, a user without VIP state is sent to VipActivity and the
            // handler returns; otherwise llAdd runs its permission flow and opens the album backup
            // screen.
            tvStartTransfer.setOnClickListener {
                if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1){
                    if (!UserBiz.getInstance().userVipState){
                        VipActivity.start(requireContext(),"自动备份")
                        return@setOnClickListener
                    }
                }
                llAdd()
            }
            // lineCun, progressbar and icMore all open VipActivity when is_show_main is 1 and
            // LoginActivity otherwise.
            lineCun.setOnClickListener {
                if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1){
                    VipActivity.start(requireContext(),"上传存储")
                }else{
                    LoginActivity.start(requireContext())
                }
            }
            progressbar.setOnClickListener {
                if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1){
                    VipActivity.start(requireContext(),"上传存储")
                }else{
                    LoginActivity.start(requireContext())
                }
            }
            icMore.setOnClickListener {
                if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1){
                    VipActivity.start(requireContext(),"上传存储")
                }else{
                    LoginActivity.start(requireContext())
                }
            }
            // Same check as tvStartTransfer: a non-VIP user is stopped only when is_show_main is
            // 1.
            clTransfer.setOnClickListener {
                if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1){
                    if (!UserBiz.getInstance().userVipState){
                        VipActivity.start(requireContext(),"自动备份")
                        return@setOnClickListener
                    }
                }
                llAdd()
            }
            // Each category button passes its own type code, which openMedia maps to a picker
            // after the login and permission checks in llAdd(type).
            tvPicture.setOnClickListener {
                llAdd("1")
            }
            tvVideo.setOnClickListener {
                llAdd("2")
            }
            tvDoc.setOnClickListener {
                llAdd("3")
            }
            tvAudio.setOnClickListener {
                llAdd("4")
            }
            tvZip.setOnClickListener {
                llAdd("5")
            }

            // Opens the support page in a WebViewActivity only when WeChatUtils reports the app as
            // installed; otherwise only a toast is shown.
            binding.ivSvip.setOnClickListener {
                if (wechat.WeChatUtils.isWeChatInstalled()){
                    WebViewActivity.start(requireContext(), "https://work.weixin.qq.com/kfid/YOUR_KF_ID","联系客服")
                }else{
                    ToastUtils2.show("请安装微信客户端")
                }
            }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the root is not attached
     * to container here.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUploadBinding {
        return FragmentUploadBinding.inflate(layoutInflater)
    }

    /**
     * Sets up refresh handling, creates the loading popup, styles the upload tab as selected and
     * registers the observers that keep the list and the loading popup in step with the view
     * model.
     */
    override fun initView() {
        binding.fsSmart.setOnRefreshLoadMoreListener(this)
        loading = XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .asLoading("正在上传中...")
        binding.apply {
            // The super badge and the two icons are shown only when is_show_main is 1.
            if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1) {
                imgSuper.visibility = View.VISIBLE
                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
            } else {
                imgSuper.visibility = View.GONE
                iv1.visibility = View.GONE
                iv2.visibility = View.GONE
            }
            toType = 2
            tvUp.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            tvUp.setTextColor(Color.parseColor("#167FFF"))
            tvHis.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            tvHis.setTextColor(Color.parseColor("#41475E"))
            rvUp.visibility = View.VISIBLE
            rvHis.visibility = View.GONE
            clHisNull.visibility = View.GONE
            // These observers are tied to the fragment view's lifecycle, so a recreated view does
            // not add more. A null emission changes nothing and leaves the refresh layout as it is.
            vm?.upLoadInfoBean?.observe(viewLifecycleOwner, Observer {
                // In both branches the refresh and load-more indicators are closed, so a
                // pull-to-refresh ends once any non-null list arrives, empty or not.
                if (it != null) {
                    if (it.isNotEmpty()){
                        rvUp.visibility = View.VISIBLE
                        clHisNull.visibility = View.GONE
                        rvHis.visibility = View.GONE
                        // The observed value is cast to MutableList before initUpRecy gets it.
                        initUpRecy(it as MutableList<UpLoadInfoBean>)
                    }else{
                        rvUp.visibility = View.GONE
                        rvHis.visibility = View.GONE
                        clHisNull.visibility = View.VISIBLE
                    }
                    binding.fsSmart.finishLoadMore()
                    binding.fsSmart.finishRefresh()
                }

            })
            // A non-null upload result shows a success toast, reloads the list and closes the
            // loading popup opened by the picker callbacks.
            vm?.uploadInfo?.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    ToastUtils2.show("上传成功")
                    vm?.getFile()
                    loading?.dismiss()
                }
            })
            // Any checkError emission only closes the loading popup; no message is shown here.
            vm?.checkError?.observe(viewLifecycleOwner, Observer {
                loading?.dismiss()
            })
            (requireActivity() as? MainActivity)?.vm?.uploadSuccess?.observe(viewLifecycleOwner) {
                // Runs when MainActivity's view model reports uploadSuccess, so uploads finished
                // elsewhere also reload this list; if the host is not MainActivity the safe cast
                // gives null and no observer is added.
                vm?.getFile()
            }
        }
    }

    /**
     * Permission gate for the album backup screen, with no login check. On API 30 and above it
     * needs the all-files permission group, and below that the media group. When the group is not
     * yet granted, an explanation popup stays up while the request runs; a grant opens
     * AlbumBackupActivity, a denial opens the app settings, and both close the popup.
     */
    private fun llAdd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permissions = PermissionUtils.allFilesPermissions
            if (!PermissionUtils.isPermissionGroupsGranted(
                    requireContext(),
                    permissions
                )
            ) {
                // Shown before the request and closed only from the grant or deny callback, so it
                // stays visible while the system dialog is up.
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(),
                        listOf(PermissionDesEnum.ITEM21)
                    )
                ).show()
                PermissionUtils.requestPermissions(
                    requireContext(),
                    permissions.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            AlbumBackupActivity.start(requireContext())
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            MainActivity.openAppSettings(requireContext())
                            pop.dismiss()
                        }
                    })
            } else {
                AlbumBackupActivity.start(requireContext())
            }
        } else {
            // Below API 30 the media permission group is checked, and the popup lists three
            // permission descriptions instead of one.
            val permissions = PermissionUtils.mediaPermissions
            if (!PermissionUtils.isPermissionGroupsGranted(
                    requireContext(),
                    permissions
                )
            ) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(),
                        listOf(PermissionDesEnum.ITEM1,PermissionDesEnum.ITEM2,PermissionDesEnum.ITEM4)
                    )
                ).show()
                PermissionUtils.requestPermissions(
                    requireContext(),
                    permissions.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            AlbumBackupActivity.start(requireContext())
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            MainActivity.openAppSettings(requireContext())
                            pop.dismiss()
                        }
                    })
            } else {
                AlbumBackupActivity.start(requireContext())
            }
        }
    }
    /**
     * Same permission flow as llAdd(), but it first requires the SPF_IS_LOGIN flag in the default
     * MMKV store and then calls openMedia(type) instead of opening the backup screen.
     */
    private fun llAdd(type: String) {
        // A missing flag reads as false, so a user who never logged in is sent to LoginActivity
        // and nothing else happens.
        if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){
            LoginActivity.start(requireContext())
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permissions = PermissionUtils.allFilesPermissions
            if (!PermissionUtils.isPermissionGroupsGranted(
                    requireContext(),
                    permissions
                )
            ) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(),
                        listOf(PermissionDesEnum.ITEM21)
                    )
                ).show()
                PermissionUtils.requestPermissions(
                    requireContext(),
                    permissions.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            openMedia(type)
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            MainActivity.openAppSettings(requireContext())
                            pop.dismiss()
                        }
                    })
            } else {
                openMedia(type)
            }
        } else {
            val permissions = PermissionUtils.mediaPermissions
            if (!PermissionUtils.isPermissionGroupsGranted(
                    requireContext(),
                    permissions
                )
            ) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(),
                        listOf(PermissionDesEnum.ITEM1,PermissionDesEnum.ITEM2,PermissionDesEnum.ITEM4)
                    )
                ).show()
                PermissionUtils.requestPermissions(
                    requireContext(),
                    permissions.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            openMedia(type)
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            MainActivity.openAppSettings(requireContext())
                            pop.dismiss()
                        }
                    })
            } else {
                openMedia(type)
            }
        }
    }

    /**
     * Opens the audio picker and uploads the picked files under the type passed in, which is "4"
     * when reached from openMedia.
     */
    private fun openAudio(type: String) {
        PictureSelectorManger.getAudioSelectionModel(requireContext())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result is ignored, so neither the loading popup nor an
                    // upload is started when nothing was picked.
                    result?.let { localMediaList ->
                        val list: List<LocalMedia> = localMediaList.toList()
                        list.takeIf { it.isNotEmpty() }?.let {
                            // Each item becomes a (Uri, mime type) pair; the Uri is parsed from
                            // LocalMedia.path.
                            val uriName = it.map { media ->
                                Uri.parse(media.path) to media.mimeType
                            }
                            // Launched in lifecycleScope so that vm.upload can be called from the
                            // picker callback; the popup shown here is closed by the uploadInfo or
                            // checkError observer.
                            lifecycleScope.launch {
                                loading?.show()
                                vm?.upload(uriName, type)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Maps a type code to a picker: 1 pictures, 2 video, 3 documents, 4 audio, 5 archives, 6 APKs,
     * 7 folders; an unknown code does nothing. When is_show_main is 1, video, archives and APKs
     * also require userSVIP, and without it VipActivity opens with a matching label.
     */
    private fun openMedia(type: String) {
        if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1) {
            when (type) {
                "1" -> openPicture()  // 1 为图片
                "2" -> {
                    if (UserBiz.getInstance().userSVIP){
                        openVideo()
                    }else{
                        VipActivity.start(requireContext(),"上传视频")
                    }
                }  // 2 为视频
                "3" -> DocPickerActivity.start(requireContext())
                "4" -> openAudio(type)
                "5" -> {
                    if (UserBiz.getInstance().userSVIP){
                        ZipPickActivity.start(requireContext())                 // 5 为压缩包
                    }else{
                        VipActivity.start(requireContext(),"上传压缩包")
                    }
                }
                "6" -> {
                    if (UserBiz.getInstance().userSVIP){
                        ApkPickerActivity.start(requireContext())                  // 6 为应用
                    }else{
                        VipActivity.start(requireContext(),"上传APK")
                    }
                }
                "7" -> FolderPickerActivity.start(requireContext())
            }
        } else {
            // In this branch no SVIP check is made, so every code opens its picker directly.
            when (type) {
                "1" -> openPicture()  // 1 为图片
                "2" -> openVideo()    // 2 为视频
                "3" -> DocPickerActivity.start(requireContext())
                "4" -> openAudio(type)
                "5" -> ZipPickActivity.start(requireContext())                  // 5 为压缩包
                "6" -> ApkPickerActivity.start(requireContext())                // 6 为应用
                "7" -> FolderPickerActivity.start(requireContext())
            }
        }
    }

    /**
     * Same flow as openAudio, but the type sent with the upload is always "1".
     */
    private fun openPicture() {
        PictureSelectorManger.getPictureSelectionModel(requireContext())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { localMediaList ->
                        val list: List<LocalMedia> = localMediaList.toList()
                        list.takeIf { it.isNotEmpty() }?.let {
                            val uriName = it.map { media ->
                                Uri.parse(media.path) to media.mimeType
                            }
                            lifecycleScope.launch {
                                loading?.show()
                                vm?.upload(uriName, "1")
                            }
                        }
                    }
                }
            })
    }

    /**
     * Same flow as openPicture, with the upload type always "2".
     */
    private fun openVideo() {
        PictureSelectorManger.getVideoSelectionModel(requireContext())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { localMediaList ->
                        val list: List<LocalMedia> = localMediaList.toList()
                        list.takeIf { it.isNotEmpty() }?.let {
                            val uriName = it.map { media ->
                                Uri.parse(media.path) to media.mimeType
                            }
                            lifecycleScope.launch {
                                loading?.show()
                                vm?.upload(uriName, "2")
                            }
                        }
                    }
                }
            })
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Ends the load-more gesture at once; the list is always loaded in full through getFile.
        binding.fsSmart.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // The refresh indicator is closed by the upLoadInfoBean observer when the new list
        // arrives, not here.
        vm?.getFile()
    }

    /**
     * Refreshes the storage display and reloads the file list each time the fragment resumes, so
     * changes made on other screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        binding.tvUsed.text = UserBiz.getInstance().userInfoFromMMKV.storage_used.toString()
        vm?.getFile()
        // Quota label: SVIP shows /5TB, otherwise VIP state shows /1TB, and any other user /10GB.
        binding.tvDesc.text = if(UserBiz.getInstance().userSVIP){
            "/5TB"
        }else{
            if (UserBiz.getInstance().userVipState) "/1TB" else "/10GB"
        }
        binding.progressbar.max = 100
        // The bar is not computed from the number; it is bucketed by the unit text in
        // storage_used, checked in order: "800 KB" gives 2, "512 MB" gives 5, "3.1 GB" gives 25,
        // any "TB" gives 100, and text with none of these units gives 0.
        when {
            UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("KB") -> {
                binding.progressbar.progress = 2
            }
            UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("MB") -> {
                binding.progressbar.progress = 5
            }
            UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("GB") -> {
                binding.progressbar.progress = 25
            }
            UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("TB") -> {
                binding.progressbar.progress = 100
            }
            else -> {
                binding.progressbar.progress = 0
            }
        }
    }

    /**
     * Writes status 4 with the current progress and the 已暂停 label to the row first, then cancels
     * the unique work upload_<id>; continueUpload later restarts it from progress 0.
     */
    private fun pauseUpload(task: TransferEntity) {
        lifecycleScope.launch {
            MyApplication.instance.db.transferDao().updateProgress(
                task.id, 4, task.progress, "已暂停"
            )
            WorkManager.getInstance(requireContext()).cancelUniqueWork("upload_${task.id}")
        }
    }

    /**
     * Deletion happens only after the user confirms; cancelling the dialog leaves the task and its
     * worker untouched.
     */
    private fun showDeleteDialog(task: TransferEntity) {
        DialogUtils.builder(requireContext())
            .asCustom(
                MessagePop(
                    requireContext(),
                    title = "删除",
                    content = "确定要删除 ${task.name} ？",
                    confirm = "删除",
                    listener = object : MessagePop.OnConfirmListener {
                        override fun onConfirm() {
                            deleteTask(task)
                        }

                        override fun onCancel() {
                        }
                    }
                )
            ).show()
    }

    /**
     * Starts a fresh copy with id 0 and status and progress reset, so the original row's id is not
     * reused.
     */
    fun retryUpload(item: TransferEntity, fileType: String) {
        val newTask = item.copy(
            id = 0,
            status = 0,
            progress = 0
        )
        TransferWorker.startManual(requireContext(), newTask,fileType)
    }
}
