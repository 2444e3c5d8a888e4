/*
 * Runs the app's main screen: a bottom tab bar drives a ViewPager of fragments built from MainTab
 * entries, and an add button opens an upload chooser. doInit wires things in order: it registers
 * with EventBus, builds the tabs, observes MainViewModel and the download and upload event
 * holders, then starts the version check and the VIP list fetch. Uploads go from UploadPop through
 * a permission check (llAdd) to a picker for each file type (openMedia), and end in vm.upload,
 * whose uploadInfo result closes the loading popup and moves to tab 2. A purchase popup records
 * payType, asks buyVip for an order, pays through BuyTools and confirms with findOrder, while the
 * update flow installs a downloaded APK only after checking its package name and signatures.
 */
package com.lb.ykzyonline.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import event.EventMessage
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.UpDateBean
import com.lb.data.VipInfoBean
import com.lb.provider.error.ApiException
import com.lb.provider.error.ERROR
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityMainBinding
import com.lb.ykzyonline.dialog.SVipBuyPop
import com.lb.ykzyonline.dialog.UpdatePop
import com.lb.ykzyonline.dialog.UploadPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.down.DownloadEvent
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.UploadEvent
import com.lb.ykzyonline.entity.MainTab
import com.lb.ykzyonline.entity.TabEntity
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.util.SystemFilePicker
import com.lb.ykzyonline.util.UriUtil
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import unnamed.BuyOrderResult

class MainActivity : BaseMVVMActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Index of the tab shown last. switchTab reads it to pick animated or direct paging before
     * overwriting it.
     */
    private var currentPosition = 0
    /**
     * Parallel to mTabEntities and filled from MainTab.entries in the same order, so index i of
     * each list is the same tab. Both lists are cleared first so that a repeated doInit does not
     * duplicate them.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Built in doInit and stays null until then, so every call uses ?. . It is shown before each
     * upload and dismissed when uploadInfo or checkError emits.
     */
    private var loading: LoadingPopupView? = null
    private var sVipBuyPop: SVipBuyPop? = null
    /**
     * uploadAll reads this list and passes it whole to vm.upload with type "1"; clear empties it.
     */
    private val queue = ArrayList<Pair<Uri, String>>()                 // 本轮待上传文件
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Unlike lifecycleScope this
     * scope is not tied to the lifecycle, so onDestroy cancels it.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Time of the last back press that showed the warning toast; onKeyDown measures the two-second
     * window from it.
     */
    private var exitTime: Long = 0
    private var uploadPop: UploadPop? = null     //上传弹窗
    private var updatePop:UpdatePop?=null
    private var picker: SystemFilePicker? = null
    /**
     * Overwritten with the chosen type each time UploadPop reports a selection.
     */
    private var fileType = "1"      //type 1:图片，2:视频 3:文档 4:音频 5:压缩包 6:apk 7:文件夹 8:相册备份
    /**
     * Second entry of the vipInfo list. showSVIPPop takes its price text and level from it and
     * uses defaults while it is null.
     */
    private var orNull: VipInfoBean? = null
    /**
     * Set by SVipBuyPop.onPay before buyVip runs. The buyVipBean observer reads it and uses wxPay
     * for 2 and aliPay for any other value.
     */
    private var payType = 1   //支付方式（ 1：支付宝,2:微信）
    /**
     * Only stored and returned through setTaskId and getTaskIdValue.
     */
    private var taskId = 0L

    private fun clear() {
        queue.clear()
    }

    private var isShowVIP = true
    /**
     * Called from UpdatePop's update action. If the install permission group is already granted,
     * the download starts at once; otherwise showInstallPer explains and requests first.
     */
    private fun goPermission(bean: UpDateBean) {
        if (PermissionUtils.isPermissionGroupsGranted(this, PermissionUtils.installPermissions)) {
            //有权限 去 下载更新
            upDateApk(bean)
        } else {
            //显示XPopup显示原因,然后申请
            showInstallPer(bean)
        }
    }

    private fun showInstallPer(upDateBean: UpDateBean) {
        // The explanation popup stays up while the permission request runs, and each callback
        // dismisses it only if it is still showing.
        val loading = XPopup.Builder(this).asCustom(NotificationMsgPopup(this, listOf(PermissionDesEnum.ITEM20))).show()
        // All three callbacks go on to upDateApk. Denial and never-ask-again also show a toast
        // pointing to the install-external-apps setting.
        PermissionUtils.requestPermissions(this@MainActivity, PermissionUtils.installPermissions.toList(), object : PermissionCallback {
            override fun onGranted() {
                upDateApk(upDateBean)
                if (loading.isShow) loading.dismiss()
            }

            override fun onDenied() {
                upDateApk(upDateBean)
                ToastUtils2.show("请在设置中开启安装外部应用权限")
                if (loading.isShow) loading.dismiss()
            }

            override fun onNeverAskAgain(deniedPermissions: List<String>) {
                upDateApk(upDateBean)
                ToastUtils2.show("请在设置中开启安装外部应用权限")
                if (loading.isShow) loading.dismiss()
            }
        })
    }

    /**
     * When the URL is non-empty, this downloads to app_new.apk in externalCacheDir and sends
     * progress to UpdatePop.setProgress. On completion the package check runs in the callback
     * itself, and the UI-thread block then closes the update popup and installs or deletes the
     * file. An empty URL only closes the popup.
     */
    private fun upDateApk(bean: UpDateBean) {

        if (bean.url.isNotEmpty()) {
            val apkPath = "${externalCacheDir}/app_new.apk"
            ApkDownloader.download(
                savePath = apkPath,
                onProgress = { progress ->
                    UpdatePop.setProgress(progress)
                },
                onComplete = { file ->
                    val matches = isSameSignedPackage(file)
                    runOnUiThread {
                        updatePop?.dismiss()
                        // false covers an unparseable archive, a different package name or a
                        // different signature set; deleting the file keeps a rejected APK out of
                        // the cache.
                        if (matches) {
                            installApk(file)
                        } else {
                            file.delete()
                            ToastUtils2.show("下载失败：安装包无效")
                        }
                    }
                },
                onError = { e ->
                    runOnUiThread {
                        ToastUtils2.show("下载失败：${e.message}")
                        updatePop?.dismiss()
                    }
                },
                url = bean.url
            )
        } else {
            updatePop?.dismiss()
        }
    }

    /**
     * Returns true only when the archive parses, carries this app's package name, and its
     * signature set is non-empty and equal to the installed app's set. Any null along the way, or
     * any exception, gives false. The suppression covers the deprecated GET_SIGNATURES flag.
     */
    @Suppress("DEPRECATION")
    private fun isSameSignedPackage(file: File): Boolean {
        return try {
            val pm = packageManager
            val archive = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES)
                ?: return false
            if (archive.packageName != packageName) return false
            val installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // Signatures are compared as sets of toCharsString text, so order does not matter. For
            // example, the same package name signed with one different certificate gives unequal
            // sets, and the result is false.
            val archiveSigs = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            val installedSigs = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            // isNotEmpty stops two empty sets from counting as a match.
            archiveSigs.isNotEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The content URI comes from FileProvider under the authority "<packageName>.provider", and
     * getUriForFile throws if no provider is set up for that authority and path. The read grant
     * lets the installer open the URI.
     */
    private fun installApk(file: File) {
        val apkUri = FileProvider.getUriForFile(
            this@MainActivity,
            "$packageName.provider",
            file
        )
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        // Assigning flags replaces any earlier value, so the read grant must be added after this
        // line to keep both flags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )

        startActivity(intent)
    }


    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices request
     * nothing. It is also skipped when already granted.
     */
    private fun getPerNoti() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    100
                )
            }
        }
    }


    /* ---------- 上传 ---------- */
    private fun llAdd(type: String) {
        // From API 30 the allFilesPermissions group with ITEM21 is requested. Below that,
        // mediaPermissions with ITEM1, ITEM2 and ITEM4 is requested.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!PermissionUtils.isPermissionGroupsGranted(this, PermissionUtils.allFilesPermissions)) {
                //显示XPopup显示权限说明 ，然后申请
                val showPermPopup = XPopup.Builder(this).asCustom(
                    NotificationMsgPopup(
                        this, listOf(
                            PermissionDesEnum.ITEM21,
                        )
                    )
                ).show()
                // Only onGranted and onDenied are overridden here. Each one closes the explanation
                // popup, and the chosen type reaches openMedia through the closure.
                PermissionUtils.requestPermissions(this,PermissionUtils.allFilesPermissions.toList() , object : PermissionCallback {
                    override fun onGranted() {
                        openMedia(type)
                        showPermPopup.dismiss()
                    }

                    override fun onDenied() {
                        // 被拒绝，跳转设置
                        openAppSettings(this@MainActivity)
                        showPermPopup.dismiss()
                    }
                })
            } else {
                openMedia(type)
            }
        } else {
            if (!PermissionUtils.isPermissionGroupsGranted(this, PermissionUtils.mediaPermissions)) {
                //显示XPopup显示权限说明 ，然后申请
                val showPermPopup = XPopup.Builder(this).asCustom(
                    NotificationMsgPopup(
                        this, listOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM4,
                        )
                    )
                ).show()
                PermissionUtils.requestPermissions(this,PermissionUtils.mediaPermissions.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        openMedia(type)
                        showPermPopup.dismiss()
                    }

                    override fun onDenied() {
                        // 被拒绝，跳转设置
                        openAppSettings(this@MainActivity)
                        showPermPopup.dismiss()
                    }
                })
            } else {
                openMedia(type)
            }
        }

    }

    /**
     * Routing depends on the remote flag is_show_main. When it is 1, video, zip and APK need
     * userSVIP and album backup needs userVipState, and otherwise VipActivity opens with a source
     * label. Any other value opens every picker directly. Types outside "1" to "8" do nothing.
     */
    private fun openMedia(type: String) {
        //type 1:图片，2:视频 3:文档 4:音频 5:压缩包 6:apk 7:文件夹 8:相册备份
        if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1) {
            when (type) {
                "1" -> {
                    openPicture(type)
                }

                "2" -> {
                    if (UserBiz.getInstance().userSVIP) {
                        openVideo(type)
                    } else {
                        VipActivity.start(this, "上传视频")
                    }
                }

                "3" -> {
                    // Pickers started as activities do not return here, so the upload popup is
                    // closed before leaving.
                    uploadPop?.dismiss()
                    DocPickerActivity.start(this);
                }

                "4" -> openAudio(type)
                "5" -> {
                    uploadPop?.dismiss()
                    if (UserBiz.getInstance().userSVIP) {
                        ZipPickActivity.start(this)
                    } else {
                        VipActivity.start(this, "上传压缩包")
                    }
                }

                "6" -> {
                    uploadPop?.dismiss()
                    if (UserBiz.getInstance().userSVIP){
                        ApkPickerActivity.start(this)
                    }else {
                        VipActivity.start(this,"上传APK")
                    }
                }

                "7" -> {
                    FolderPickerActivity.start(this)
                }

                "8" -> {
                    if (UserBiz.getInstance().userVipState) {
                        AlbumBackupActivity.start(this)
                    } else {
                        VipActivity.start(this, "备份")
                    }
                }

            }
        } else {
            when (type) {
                "1" -> {
                    openPicture(type)
                }

                "2" -> openVideo(type)

                "3" -> {
                    DocPickerActivity.start(this);
                }

                "4" -> openAudio(type)
                "5" -> {
                    ZipPickActivity.start(this)
                }

                "6" -> {
                    ApkPickerActivity.start(this)
                }

                "7" -> {
                    FolderPickerActivity.start(this)
                }

                "8" -> {
                    AlbumBackupActivity.start(this)
                }

            }
        }

    }


    /**
     * Drops null entries, maps each LocalMedia path to a Uri paired with its MIME type, and sends
     * the whole batch in one vm.upload call after showing the loading popup. Because the dismiss
     * sits inside the non-empty branch, an empty result leaves the upload popup open.
     */
    private fun openAudio(type: String) {
        PictureSelectorManger.getAudioSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
                        lifecycleScope.launch {
                            loading?.show()
                            vm?.upload(it.map { m -> Uri.parse(m.path) to m.mimeType },type)
                        }
                        uploadPop?.dismiss();
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Same flow as openAudio, except the upload popup is closed after any result, including an
     * empty one.
     */
    private fun openPicture(type: String) {
        PictureSelectorManger.getPictureSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
                        lifecycleScope.launch {
                            loading?.show()
                            vm?.upload(it.map { m -> Uri.parse(m.path) to m.mimeType },type)
                        }
                    }
                    uploadPop?.dismiss();
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Same flow as openPicture, using the video selection model.
     */
    private fun openVideo(type: String) {
        PictureSelectorManger.getVideoSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
                        lifecycleScope.launch {
                            loading?.show()
                            vm?.upload(it.map { m -> Uri.parse(m.path) to m.mimeType },type)
                        }
                    }
                    uploadPop?.dismiss();
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * REQUEST_DOC and REQUEST_ZIP are the request codes onActivityResult matches.
     */
    companion object {
        private const val REQUEST_DOC = 1000
        private const val REQUEST_ZIP = 1001

        /**
         * The "package" URI selects this app's details page in system settings. NEW_TASK lets any
         * Context start it, including a non-activity one.
         */
        fun openAppSettings(context: Context) {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Returns at once on an empty queue. Otherwise the upload runs in ioScope off the main thread
     * and stops when onDestroy cancels the scope.
     */
    private fun uploadAll() {
        if (queue.isEmpty()) return

        ioScope.launch {
            vm?.upload(queue, "1")
        }
    }

    override fun doInit() {
        vm?.saveStatistics("MainActivity", "打开APP", "", "")

        // Reset on each init; the showSVIP observer below sets it back to true when the purchase
        // popup appears.
        DownloadLimit.setPostDialogShown(false)
        // switchTab(1) runs before the adapter exists, but it stores 1 in currentPosition, so the
        // later switchTab(currentPosition) applies tab 1 again once the pages are attached.
        if (intent.getStringExtra("page") == "download") {
            switchTab(1)
        }
        loading = XPopup.Builder(this).hasShadowBg(false).asLoading("正在上传中...")
        picker = SystemFilePicker(this)
        // EventBus throws if the same subscriber registers twice, hence the check. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        mTabEntities.clear()
        mFragments.clear()
        for (tab in MainTab.entries) {
            mTabEntities.add(TabEntity(tab.title, tab.selectIds, tab.unselectIds));
            mFragments.add(tab.fragment)
        }

        // Together with saveState returning null, neither the pager nor the adapter keeps saved
        // state, so pages always come from the mFragments list.
        binding.mViewPager.setSaveEnabled(false)
        binding.mViewPager.adapter = object :
            androidx.fragment.app.FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun saveState(): Parcelable? {
                return null
            }
        }
        binding.mViewPager.setNoScroll(true)
        // A limit equal to the fragment count keeps every page attached once it is created.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        binding.mViewPager.offscreenPageLimit = mFragments.size
        binding.bottomBar.setTabData(mTabEntities)
        switchTab(currentPosition)

        // Only the second element of the pair becomes the toast text.
        DownloadEvent.toast.observe(this) { it ->
            ToastUtils2.show(it.second)
        }
        // The flag is set before showing the popup, and showSVIPPop returns early if a purchase
        // popup is already up.
        DownloadEvent.showSVIP.observe(this) {
            DownloadLimit.setPostDialogShown(true)
            showSVIPPop()
            LogUtils.d("realSaveFile-->>主线程开启弹窗1")
        }

        // The triple is read as type, name and size. Only the type and the size, converted with
        // toInt, go to vm.saveDownInfo.
        UploadEvent.upload.observe(this) {
            val type = it.first
            val name = it.second
            val fileSize = it.third
            lifecycleScope.launch {
                vm?.saveDownInfo(
                    type,
                    fileSize.toInt()
                )
            }
        }

        vm?.getLatest()

        vm?.upDateBean?.observe(this) {
            LogUtils.d(it.version_code.toString() + "-----" + AppUtils.getAppVersionCode().toString());
            // The popup appears only for a strictly newer code. For example, server 13 against
            // installed 12 shows it, while 12 against 12 does not.
            if (it.version_code > AppUtils.getAppVersionCode()) {
                showUpdatePop(it);
            }
        }

        // Null values are ignored. A non-null result gives a toast, closes the loading popup,
        // notifies the view model and moves to tab 2.
        vm?.uploadInfo?.observe(this) { it ->
            if (it != null) {
                ToastUtils2.show("上传成功")
                loading?.dismiss()
                vm?.notifyUploadSuccess()
                switchTab(2)
            }
        }

        vm?.checkError?.observe(this) {
            loading?.dismiss();
        }

        vm?.getVipList()
        // orNull is set only when at least two entries arrive, so a one-item list leaves the
        // earlier value in place.
        vm?.vipInfo?.observe(this) { it ->
            if (it != null) {
                if (it.size > 1) {
                    orNull = it[1]
                }
            }
        }
        vm?.buyVipBean?.observe(this) { it ->
            if (it != null) {
                if (payType == 2) {
                    // Inside the callbacks, it still refers to the order bean from the observer,
                    // so findOrder gets that bean's orderId rather than anything from
                    // BuyOrderResult.
                    BuyTools.get().context(this).wxPay(it, object : BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun success(code: Int, data: BuyOrderResult) {
                            vm?.findOrder(it.orderId)
                        }

                        // On cancel the user goes to VipActivity, the event is logged and the
                        // dialog flag is cleared. failed does nothing in either branch.
                        override fun cancel() {
                            VipActivity.start(this@MainActivity, "SVIP弹窗")
                            vm?.saveStatistics("MainActivity", "支付取消", "来源-SVIP弹窗", "")
                            DownloadLimit.setDialogShown(false)
                            ToastUtils2.show("支付取消")
                        }

                        override fun failed(s: String) {

                        }
                    })
                } else {
                    BuyTools.get().context(this).aliPay(it, object : BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun success(code: Int, data: BuyOrderResult) {
                            vm?.findOrder(it.orderId)
                        }

                        override fun cancel() {
                            VipActivity.start(this@MainActivity, "SVIP弹窗")
                            vm?.saveStatistics("CloudFragment", "支付取消", "来源-SVIP弹窗", "")
                            ToastUtils2.show("支付取消")
                            DownloadLimit.setDialogShown(false)
                        }

                        override fun failed(s: String) {

                        }
                    })
                }
            }
        }

        // A non-null order result means payment succeeded. It refreshes the user and VIP data,
        // closes the purchase popup, upgrades downloads through DownloadVIPManager, and opens
        // login if the MMKV flag SPF_IS_LOGIN is false. A null result clears the dialog flag and
        // logs the failure.
        vm?.findOrderBean?.observe(this) { it ->
            if (it != null) {
                ToastUtils2.show("支付成功")
                vm?.userInfo()
                runOnUiThread {
                    sVipBuyPop?.dismiss()
                }
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics("CloudFragment", "支付成功", "来源-SVIP弹窗", "")
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(this@MainActivity)
                }

                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this)
                }
            } else {
                DownloadLimit.setDialogShown(false)
                vm?.saveStatistics("CloudFragment", "支付失败", "来源-SVIP弹窗", "")
            }

        }
        // The notification request comes last, after every observer is in place.
        getPerNoti()
    }

    /**
     * Returns early while an update popup is showing, so repeated emissions do not stack. The
     * popup cannot be dismissed by an outside touch, and its cancel action does nothing extra.
     */
    private fun showUpdatePop(upDateBean: UpDateBean) {
        if (updatePop !=null && updatePop!!.isShow){
            return
        }
        updatePop = UpdatePop(this, upDateBean, object :
            UpdatePop.OnConfirmListener {
            override fun onUpdate() {
                goPermission(upDateBean)
            }
            override fun onCancel() {

            }
        })
        DialogUtils.builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(updatePop).show();
    }


    /**
     * Falls back to the literal price text and to level 0 when orNull is still null. onPay stores
     * payType in the field before calling buyVip, so the buyVipBean observer sees the method the
     * user chose.
     */
    private fun showSVIPPop() {
        if (sVipBuyPop != null && sVipBuyPop!!.isShow) {
            return
        }
        vm?.saveStatistics("MainActivity", "SVIP弹窗", "展现", "")

        val price = orNull?.c_text ?: "0.3元/天"
        val onConfirmListener = object : SVipBuyPop.OnConfirmListener {
            override fun onPay(payType: Int) {
                this@MainActivity.payType = payType;
                vm?.buyVip(orNull?.level ?: 0, payType)
            }

            override fun onCancel() {
                VipActivity.start(this@MainActivity, "SVIP弹窗")
            }
        }

        sVipBuyPop = SVipBuyPop(this, price, onConfirmListener)
        DialogUtils.builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(sVipBuyPop).show()
        LogUtils.d("realSaveFile-->>主线程弹窗已开启")
    }

    /**
     * A new UploadPop is created for each call unless one is showing. Its selection stores
     * fileType and then runs the permission flow in llAdd.
     */
    private fun showUpload() {
        if (uploadPop != null && uploadPop!!.isShow) {
            return
        }
        uploadPop = UploadPop(this, object : UploadPop.OnConfirmListener {

            override fun onOpenFile(type: String) {
                fileType = type
                llAdd(type)
            }
        })
        DialogUtils.builder(this).asCustom(uploadPop).show()
    }

    override fun doListener() {
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // currentPosition is updated before switchTab, so switchTab sees a difference of
                // 0. Tapping tab 1 from tab 0 therefore switches without animation.
                currentPosition = position
                val mViewPagerParams = binding.mViewPager.layoutParams as ViewGroup.MarginLayoutParams
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })

        binding.ivAdd.setOnClickListener {
            LogUtils.d("realSaveFile-->>点击上传")
            // Users who are not logged in are sent to LoginActivity instead of the upload chooser.
            if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                LoginActivity.start(this)
            } else {
                showUpload()
            }
        }
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }


    /**
     * Only messages with code 10 are handled. The unauthorized, assignment, lose-efficacy and
     * 10004 codes call temporaryLogin, and DOWNLOAD_START moves to tab 1. A null payload gives a
     * null errCode, which matches none of them. MAIN thread mode keeps switchTab on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleApiException(event: EventMessage<ApiException>?) {
        if (event != null && event.code == 10) {
            val errCode = event.data?.errCode
            val isTokenExpire = errCode == ERROR.UNAUTHORIZED.code || errCode == ERROR.ASSIGNMENT.code
            val isTossException = errCode == 10004
            val isLostEfficacy = errCode == ERROR.LOSEEFFICACY.code
            if (isTokenExpire || isTossException || isLostEfficacy) {
                vm?.temporaryLogin()
            } else if (errCode == ERROR.DOWNLOAD_START.code) {
                switchTab(1)
            }
        }
    }

    fun getTaskIdValue(): Long = taskId
    fun setTaskId(id: Long) {
        taskId = id
    }

    /**
     * Reports userVipState, not the separate userSVIP flag that openMedia checks.
     */
    fun isVip(): Boolean {
        return UserBiz.getInstance().userVipState
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For zip results, every clip item and the single data URI (once) are added. An unknown MIME type
        // falls back to "application/zip", and the batch uploads as type "5".
        if (requestCode == REQUEST_ZIP && resultCode == Activity.RESULT_OK) {
            // Example: a clip holding A and B, with data also set to A, gives [A, B]. A is not
            // added twice.
            val list = ArrayList<Pair<Uri, String>>()
            val type = "application/zip"
            // 多选
            data?.clipData?.let { clip ->
                repeat(clip.itemCount) { i ->
                    val uri = clip.getItemAt(i).uri
                    list += uri to (UriUtil.getMimeType(uri) ?: type)
                }
            }
            // 单选（已在多选结果里的不再加入）
            data?.data?.takeIf { uri -> list.none { it.first == uri } }?.let { uri ->
                list += uri to (UriUtil.getMimeType(uri) ?: type)
            }
            if (list.isNotEmpty()) {
                // 一次性全部提交到协程
                lifecycleScope.launch {
                    vm?.upload(list, "5")
                }
            }
        }
        // For documents the clip items take precedence, and data.data is used only when there is
        // no clipData. The MIME type may stay null here because no fallback is applied, and the
        // batch uploads as type "3".
        if (requestCode == REQUEST_DOC && resultCode == Activity.RESULT_OK) {
            val list = ArrayList<Pair<Uri, String?>>()
            val clip = data?.clipData
            if (data != null && clip != null) {
                repeat(clip.itemCount) { i ->
                    val uri = clip.getItemAt(i).uri
                    list += uri to UriUtil.getMimeType(uri)
                }
            } else if (data != null) {
                data.data?.let {
                    list += it to UriUtil.getMimeType(it)
                }
            }
            if (list.isNotEmpty()) {
                lifecycleScope.launch {
                    vm?.upload(list, "3")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any upload still running in ioScope before EventBus unregistration, matching the
        // setup done in doInit.
        ioScope.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Back is consumed on ACTION_DOWN. Pressing at 0 ms shows the warning, at 1500 ms finishes,
     * and a press at 2500 ms after the warning would show it again. Returning true keeps the
     * default back handling from running.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils2.show("请勿退出软件，避免下载失败")
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // These one-shot MMKV flags ask for tab 1 or tab 2 and are cleared after use. If both are
        // set, tab 2 wins because it is applied last.
        if (MMKVUtils.getBool("ISSHOWTWO", false)) {
            switchTab(1)
            MMKVUtils.put("ISSHOWTWO", false)
        }
        if (MMKVUtils.getBool("ISSHOWTHREE", false)) {
            switchTab(2)
            MMKVUtils.put("ISSHOWTHREE", false)
        }
    }


    /**
     * From tab 0, going to tab 1 animates while going to tab 2 jumps. The add button is hidden on
     * tab 1 and on the last tab and shown elsewhere.
     */
    fun switchTab(position: Int) {
        binding.bottomBar.setCurrentTab(position)
        // true表示滑动，false表示直接切换：相邻页滑动显示，其余直接切换
        binding.mViewPager.setCurrentItem(position, Math.abs(position - currentPosition) == 1)

        if (position == mFragments.size - 1 || position == 1) {
            binding.ivAdd.visibility = View.GONE
        } else {
            binding.ivAdd.visibility = View.VISIBLE
        }

        // Stored last so the animation check above compares against the previous tab.
        currentPosition = position
    }

}
