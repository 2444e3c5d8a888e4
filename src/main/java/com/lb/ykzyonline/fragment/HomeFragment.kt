/*
 * Drives the home screen: it loads a ranked resource list into a RecyclerView, shows the newest
 * transfer record, and turns a download choice into a stored DownloadTask plus a unique
 * WorkManager job. Before a download it checks the install-permission group and may explain and
 * request it, but every DownInstallPop outcome still ends in startDownload. A speed download by a
 * non-VIP user opens an SVIP popup; the pay method picked there is kept in payType so the
 * buyVipBean observer can choose WeChat or Alipay, and a successful order lookup refreshes the
 * user and upgrades queued downloads to VIP. On each resume, a resource id saved in MMKV is sent
 * once to the deep-link endpoint, and otherwise a plain deep-link query runs.
 */
package com.lb.ykzyonline.fragment

import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentHomeBinding
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.util.ClipboardUtils
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import unnamed.BuyOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * The binding and vm come from BaseMVVMFragment; vm is nullable here, so each view-model call and
 * observer registration is skipped silently when it is absent.
 */
class HomeFragment : BaseMVVMFragment<MainViewModel, FragmentHomeBinding>() {

    /**
     * Rebuilt on every initRecyclerView call; a null list leaves it null, which also clears the
     * RecyclerView's adapter.
     */
    private var adapter: RankAdapter? = null
    /**
     * Kept so showSelectPop can refuse to open a second copy while one is still showing.
     */
    private var selectPop: SelectPop? = null
    /**
     * Name of the resource whose speed download led to the VIP offer; it is added to every payment
     * statistic and passed to VipActivity when payment is cancelled, and stays empty until onSpeed
     * sets it.
     */
    var gameName = ""
    /**
     * Kept so showSvipPop can refuse to stack a second popup over a visible one.
     */
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * First VIP plan from the view model; it supplies the price text and level for showSvipPop,
     * which falls back to a default text and level 0 while it is null.
     */
    private var orNull: VipInfoBean? = null

    // 正则表达式定义（32位十六进制字符，不区分大小写）
    private val ID_REGEX = Regex("resource_id=([a-f0-9]{32})", RegexOption.IGNORE_CASE)

    private var clipboardJob: Job? = null

    /**
     * Written by SpeedSvipPop.onPay before buyVip is requested and read only later, when
     * buyVipBean emits, so its value must be set before the order arrives; it starts at 1.
     */
    private var payType = 1

    /** 深度链接处理 */
    private fun getDownLinkInfo() {
        // Sends type "2" with only the user id, and opens DownLinkDealActivity in mode 1 only when
        // the result is non-null with a positive id; a null result or id 0 does nothing.
        launchFlow(
            requestCall = {
                ApiFactory.getApi().downlinkDeal(
                    UserBiz.getInstance().userId, "2",
                    "", "", "",
                    "", "", ""
                )
            }, successBlock = {
                if (it != null && it.id > 0) {
                    DownLinkDealActivity.start(requireContext(), it, 1)
                }
            })
    }

    /**
     * If the install permissions are already granted it only marks the button as enabled;
     * otherwise it shows the explanation popup and requests them, dismissing the popup on each
     * outcome only while isShow is true.
     */
    private fun goInSetPer() {
        if (PermissionUtils.isPermissionGroupsGranted(
                requireContext(),
                PermissionUtils.installPermissions
            )
        ) {
            // Once the text changes from "去授权", the tvOpen click listener in doListener stops
            // calling this method.
            binding.tvOpen.text = "已开启"
            binding.tvOpen.setBackgroundResource(R.drawable.shape_ffba92_44)
        } else {
            XPopup.Builder(requireContext())
                .asCustom(NotificationMsgPopup(requireContext(), listOf(PermissionDesEnum.ITEM20)))
                .show().apply {
                    PermissionUtils.requestPermissions(
                        requireContext(),
                        PermissionUtils.installPermissions.toList(),
                        object : PermissionCallback {
                            override fun onDenied() {
                                // Denial and never-ask-again show the same hint pointing the user
                                // to system settings.
                                ToastUtils2.show("请在设置-应用管理-金牛权限-应用内安装其他应用-允许（开启权限）")
                                if (isShow) this@apply.dismiss()
                            }

                            override fun onGranted() {
                                binding.tvOpen.text = "已开启"
                                binding.tvOpen.setBackgroundResource(R.drawable.shape_ffba92_44)
                                if (isShow) this@apply.dismiss()
                            }

                            override fun onNeverAskAgain(deniedList: List<String>) {
                                ToastUtils2.show("请在设置-应用管理-金牛权限-应用内安装其他应用-允许（开启权限）")
                                if (isShow) this@apply.dismiss()
                            }

                        })
                }
        }
    }

    /**
     * Entry gate for every download: with permission granted it downloads at once, otherwise
     * showInstallPer asks first and then downloads on every path it offers.
     */
    fun goPermission(bean:HistoryBean) {
        if (PermissionUtils.isPermissionGroupsGranted(
                requireContext(),
                PermissionUtils.installPermissions
            )
        ) {
            startDownload(bean)
        } else {
            showInstallPer(bean)
        }
    }

    /**
     * 初始化 RecyclerView 方法
     */
    private fun initRecyclerView(list: MutableList<HistoryBean>?) {
        // 设置布局管理器为垂直列表布局
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // 创建适配器实例并设置给 RecyclerView
        adapter = list?.let {
            // The click callback ignores its item argument and indexes the captured list by
            // position, so that list must stay in step with what the adapter shows.
            RankAdapter(list, object : RankAdapter.OnItemClickListener {
                override fun onItemClick(item: Int, position: Int) {
                    DialogUtils.builder(requireContext())
                        .asCustom(DownPop(requireContext(), false, list[position],object :DownPop.OnConfirmListener{
                            override fun onShare(index: Int) {
                                // Copies the clicked resource's share_url and shows a copied
                                // message.
                                ClipboardUtils.copyText(requireContext(),list[position].share_url,"已复制成功")
                            }

                            override fun onCollect(index: Int) {
                            }

                            @RequiresApi(Build.VERSION_CODES.N)
                            override fun onDown(index: Int) {
                                // The statistic is logged right after goPermission returns,
                                // whether or not the permission is granted.
                                goPermission(list[position])
                                vm?.saveStatistics("HomeFragment", "首页资源下载", "下载-${list[position].name}","")
                            }

                            override fun onDelete(index: Int) {
                            }

                            override fun onOpen(index: Int) {
                                // Tab 1 is the same tab startDownload switches to after queuing.
                                switchTab(1)
                            }
                        }))
                        .show()
                }
            })
        }
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * VIP status comes from MainActivity and picks vip_address or address; if the host is not a
     * MainActivity the cast yields null and the normal address is used. The file extension follows
     * the URL: ".../x.APK" lowercases to end in ".apk" and gives "<name>.apk", while any other URL
     * gives "<name>.zip".
     */
    fun startDownload(bean: HistoryBean) {
        val isVipWithCheck = (activity as? MainActivity)?.isVip() == true
        val targetUrl = if (isVipWithCheck) bean.vip_address else bean.address

        // When this returns null, targetFile is null too, so no DownloadTask is stored and the
        // worker receives a null "local" value.
        val downloadDir = requireContext().getExternalFilesDir("Download")
        val targetFile = when {
            targetUrl.lowercase().endsWith(".apk") ->
                downloadDir?.resolve("${bean.name}.apk")
            else -> downloadDir?.resolve("${bean.name}.zip")
        }
        // Rejects a name that resolves outside the download directory, such as one containing
        // "../"; the method then returns before anything is stored or queued.
        if (downloadDir != null && targetFile != null && !isInsideDir(downloadDir, targetFile)) {
            return
        }

        // 1. 在IO线程保存任务数据
        targetFile?.let { file ->
            val task = DownloadTask(
                id = bean.id,
                name = bean.name,
                type = bean.type,
                url = if (isVipWithCheck) bean.vip_address else bean.address,
                urlVip = bean.vip_address,
                urlNormal = bean.address,
                localPath = file.absolutePath,
                progress = 5,
                logo = bean.logo,
                startTime = System.currentTimeMillis(),
                isVip = isVipWithCheck
            )

            // The Room insert runs on the IO dispatcher inside the lifecycle scope, and the work
            // request below is enqueued without waiting for it.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.instance.db.taskDao().insert((task))

                MyApplication.instance.db.taskDao().getAllSync()
            }
        }

        // 2. 创建WorkManager请求
        val inputData = workDataOf(
            "id" to bean.id,
            "url" to targetUrl,
            "name" to bean.name,
            "type" to bean.type,
            "local" to targetFile?.absolutePath,
            "logo" to bean.logo
        )

        // Tagged "download" so all download jobs can be found together; the unique name
        // "download_<id>" with REPLACE means queuing the same id again cancels the existing job
        // and starts a new one.
        val downloadRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(inputData)
            .addTag("download")
            .build()

        // 3. 提交到WorkManager
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
            "download_${bean.id}",
            ExistingWorkPolicy.REPLACE,
            downloadRequest
        )
        // The toast and the tab switch happen whether or not a DownloadTask row was written.
        ToastUtils2.show("已加入下载队列")
        switchTab(1)
    }


    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MainActivity.
     */
    public fun switchTab(index:Int){
        (requireActivity() as MainActivity).switchTab(index)
    }

    /**
     * Both paths are canonicalised, and the base gets exactly one trailing separator, so
     * "/x/Download/a.apk" is inside "/x/Download" but "/x/Downloads/a.apk" is not, and the
     * directory itself does not count as inside.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val basePath = dir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * Same pattern as goInSetPer, but for the media permission group with three explanation items;
     * openPicture runs either right away or once the request is granted.
     */
    private fun llAdd() {
        if (PermissionUtils.isPermissionGroupsGranted(
                requireContext(),
                PermissionUtils.mediaPermissions
            )
        ) {
            openPicture()
        } else {
            XPopup.Builder(requireContext())
                .asCustom(
                    NotificationMsgPopup(
                        requireContext(), listOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM4
                        )
                    )
                )
                .show().apply {
                    PermissionUtils.requestPermissions(
                        requireContext(),
                        PermissionUtils.mediaPermissions.toList(),
                        object : PermissionCallback {
                            override fun onDenied() {
                                dismiss()
                            }

                            override fun onGranted() {
                                openPicture()
                                this@apply.dismiss()
                            }
                        })
                }

        }

    }

    private fun openPicture() {
    }

    /**
     * Needs API 28 for clearPrimaryClip. Only a plain-text clip is read, and only its first item;
     * the clipboard is cleared whenever that item has text, even if the pattern does not match,
     * and the result is the 32-character hex group after "resource_id=", or null.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun readResourceIdFromClipboard(): String? {
        return requireContext().getSystemService(ClipboardManager::class.java)?.let { clipboard ->
            clipboard.primaryClip?.let { clip ->
                if (clip.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    val firstItem = clip.getItemAt(0).text
                    firstItem?.toString()?.let { text ->
                        // 使用新的 API 清空剪切板
                        clipboard.clearPrimaryClip()
                        // 提取符合条件的值
                        ID_REGEX.find(text)?.groupValues?.get(1)
                    }
                } else null
            }
        }
    }

    /**
     * tvOpen only reacts while its text is "去授权", so a granted state turns it into a no-op.
     */
    override fun doListener() {
        binding.tvOpen.setOnClickListener {
            if (binding.tvOpen.text == "去授权") goInSetPer()
        }
        binding.clTransfer.setOnClickListener {
            TransferActivity.start(requireContext())
        }
        binding.pictureTv.setOnClickListener {

            llAdd()
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and without the container, ignoring both
     * parameters.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * The rank-list result is cast to MutableList<HistoryBean>, so initRecyclerView receives the
     * same list the adapter and the click handlers then share.
     */
    override fun initView() {
        launchFlow(requestCall = {
            ApiFactory.getApi().getRankList()

        }, successBlock = {
            if (it != null)
                initRecyclerView(it as MutableList<HistoryBean>)
        }
        )
        // Only the first transfer record is bound to the card.
        vm?.getTransfer()
        vm?.transferBean?.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.clTransfer.visibility = View.VISIBLE
                    saveTransfer(it[0])
                } else {
                    // An empty list hides the transfer card, while a null value leaves its
                    // visibility as it was.
                    binding.clTransfer.visibility = View.GONE
                }
            }
        }
        // The price text and level used by showSvipPop come from whatever this request last
        // delivered.
        vm?.getVipList()
        vm?.vipInfo?.observe(this) {
            if (it != null) {
                // Only the first entry of the VIP list is kept for price text and level; an empty
                // list leaves none.
                orNull = it.firstOrNull()
            }
        }
        // 支付回调
        vm?.buyVipBean?.observe(this) {
            // Inside the callbacks, it still refers to this order, so findOrder queries the order
            // that was just paid.
            if (it != null) {
                // payType 为 2 时唤起微信支付，否则唤起支付宝支付
                if (payType == 2) {
                    // In the WeChat branch a failure does nothing, while a cancel opens
                    // VipActivity with gameName, logs it and shows a toast.
                    BuyTools.get().context(requireActivity()).wxPay(it, object : BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun success(type: Int, data: BuyOrderResult) {
                            vm?.findOrder(it.orderId)
                        }

                        override fun failed(message: String) {}
                        override fun cancel() {
                            VipActivity.start(requireContext(), gameName)
                            vm?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP-$gameName", "")
                            ToastUtils2.show("支付取消")
                        }
                    })
                }else{
                    // The Alipay branch mirrors the WeChat one callback for callback.
                    BuyTools.get().context(requireActivity()).aliPay(it, object : BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun success(type: Int, data: BuyOrderResult) {
                            vm?.findOrder(it.orderId)
                        }

                        override fun failed(message: String) {}
                        override fun cancel() {
                            VipActivity.start(requireContext(), gameName)
                            vm?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP-$gameName", "")
                            ToastUtils2.show("支付取消")
                        }
                    })
                }
            }
        }
        // Unlike the other observers this one also acts on null, treating it as a failed payment;
        // a non-null order refreshes user info and VIP state, then upgrades every queued download
        // to VIP in the lifecycle scope.
        vm?.findOrderBean?.observe(this) {
            if (it != null) {
                ToastUtils2.show("支付成功")
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP-$gameName", "")
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
            } else {
                ToastUtils2.show("支付失败")
                vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP-$gameName", "")
            }
        }
    }

    /**显示转存记录并绑定下载按钮*/
    private fun saveTransfer(historyBean: HistoryBean) {
        // A null name shows as empty text.
        binding.tvName.text = historyBean.name ?: ""
        GlideUtil.load(requireActivity(), historyBean.logo, binding.ivIcon)
        binding.tvSize.text = historyBean.size
        binding.tvTime.text = historyBean.create_time
        // The click listener is replaced each time a new transfer record arrives, so it always
        // downloads the latest one.
        binding.tvDown.setOnClickListener {
            showSelectPop(historyBean)
        }
    }

    /**
     * Every path that returns through the listener downloads in the end: cancel downloads at once,
     * and open requests the permission and then downloads on grant, denial or never-ask-again
     * alike, with the two refusal cases adding a settings hint.
     */
    private fun showInstallPer(historyBean:HistoryBean) {
        DialogUtils.builder(requireContext())
            .asCustom(
                DownInstallPop(
                    requireContext(),
                    object : DownInstallPop.OnConfirmListener {
                        override fun onCancel() {
                            startDownload(historyBean)
                        }

                        override fun onOpen() {
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    NotificationMsgPopup(
                                        requireContext(),
                                        listOf(PermissionDesEnum.ITEM20)
                                    )
                                )
                                .show().apply {
                                    PermissionUtils.requestPermissions(
                                        requireContext(),
                                        PermissionUtils.installPermissions.toList(),
                                        object : PermissionCallback {
                                            override fun onDenied() {
                                                startDownload(historyBean)
                                                ToastUtils2.show("请在设置中开启安装外部应用权限")
                                                if (isShow) this@apply.dismiss()
                                            }

                                            override fun onGranted() {
                                                startDownload(historyBean)
                                                if (isShow) this@apply.dismiss()

                                            }

                                            override fun onNeverAskAgain(deniedList: List<String>) {
                                                startDownload(historyBean)
                                                ToastUtils2.show("请在设置中开启安装外部应用权限")
                                                if (isShow) this@apply.dismiss()
                                            }

                                        })
                                }
                        }
                    }
                )
            )
            .show()
    }

    private fun showSelectPop(historyBean: HistoryBean) {
        // Prevents a second SelectPop while one is visible.
        if (selectPop != null && selectPop?.isShow == true) return
        selectPop = SelectPop(requireContext(),historyBean, object : SelectPop.OnConfirmListener {
            override fun onNormal(history: HistoryBean) {
                // Both callbacks ignore their history argument and use the historyBean captured
                // when the popup was built.
                goPermission(historyBean)
            }
            override fun onSpeed(history: HistoryBean) {
                // gameName is set before the VIP check, so payment statistics and VipActivity can
                // name this resource.
                gameName = historyBean.name ?: ""
                // VIP state here comes from UserBiz, while startDownload decides the URL from
                // MainActivity.isVip, which is a separate source.
                if (UserBiz.getInstance().userVipState) {
                    goPermission(historyBean)
                } else
                    showSvipPop()
            }
        })
        DialogUtils.builder(requireContext())
            .asCustom(selectPop).show()
    }

    /**
     * Logs an exposure statistic each time the popup is actually shown, and never while one is
     * already visible.
     */
    private fun showSvipPop() {
        if (speedSvipPop != null && speedSvipPop?.isShow == true) return
        vm?.saveStatistics("HomeFragment","底部弹窗VIP","展现","")
        speedSvipPop = SpeedSvipPop(requireContext(), orNull?.c_text ?: "3元/3个月", object : SpeedSvipPop.OnConfirmListener {
            override fun onPay(payType: Int) {
                // Stored on the fragment first because the buyVipBean observer reads payType later
                // to pick the payment SDK.
                this@HomeFragment.payType = payType
                // With no plan loaded, level 0 is sent to buyVip.
                vm?.buyVip(orNull?.level ?: 0,payType)
            }

        })
        DialogUtils.builder(requireContext())
            .asCustom(speedSvipPop).show()
    }

    /**
     * Refreshes user info on every resume, then checks after a 500 ms delay whether a resource id
     * was saved to MMKV.
     */
    @RequiresApi(api = 28)
    override fun onResume() {
        super.onResume()
        vm?.userInfo()
        lifecycleScope.launch {
            delay(500)
            val putId = MMKVUtils.getString("resource_id", null)
            if (!putId.isNullOrBlank()) {
                // The id is cleared before the request is sent, so each saved id is handled on one
                // resume only, even if the call fails.
                MMKVUtils.put("resource_id", "")
                LogUtils.e("id is --->>>$id")

                // Type "3" passes the saved id in the seventh argument; as in getDownLinkInfo,
                // only a result with a positive id opens DownLinkDealActivity.
                launchFlow(requestCall = {
                    ApiFactory.getApi().downlinkDeal(
                        UserBiz.getInstance().userId, "3",
                        "", "", "",
                        "", putId, ""
                    )
                }, successBlock =  {
                    if (it != null && it.id > 0) {
                        DownLinkDealActivity.start(requireContext(), it, 1)
                    }
                })
            }else{
                LogUtils.e("id is null")
                // With no saved id, the generic type "2" deep-link query runs instead.
                getDownLinkInfo()
            }
        }
    }

}
