/*
 * Drives the cloud screen: a history list and an upload list behind two tabs, a live list of
 * download tasks, VIP purchase popups, and helpers that open downloaded files or folders in system
 * apps. The shared MainViewModel feeds LiveData that initView observes, while onResume and the tab
 * clicks send the requests; the observers then decide which list or empty placeholder is visible.
 * getSetPer runs storage and install permission checks before startDownload builds a DownloadTask
 * for the download queue. The purchase popups write the pay channel and a source tag into fields
 * that the order observers read when the view model answers, and onResume gates the timed popups
 * on the downloaded byte count.
 */
package com.lb.ykzyonline.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import com.blankj.utilcode.util.ThreadUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.DelayUtils
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.UpLoadInfoBean
import com.lb.data.VipInfoBean
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.adapter.TaskTwoAdapter
import com.lb.ykzyonline.adapter.UpLoadAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentCloudBinding
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.dialog.SVipBuyPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.dialog.VipDownPop
import com.lb.ykzyonline.dialog.VipDownTwoPop
import com.lb.ykzyonline.dialog.WifiPop
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.down.UploadEvent
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import wechat.WeChatUtils

class CloudFragment : BaseMVVMFragment<MainViewModel, FragmentCloudBinding>() {
    /**
     * Adapter of the history list, replaced with a new instance each time the history LiveData
     * emits a non-empty list.
     */
    var adapter: RankAdapter? = null
    /**
     * Adapter of the upload list, rebuilt by initUpRecy on each non-empty upload emission.
     */
    private var upLoadAdapter: UpLoadAdapter? = null
    /**
     * Page number sent with every history request made from this class.
     */
    var page = 1
    /**
     * Page size sent with every history request made from this class.
     */
    var pageSize = 20
    /**
     * Plan entry that the VIP popups price and buy. It is set from the first vipInfo entry, and
     * the banner click swaps in the SVIP entry; with no entry the popups fall back to a default
     * price text and level 0.
     */
    var orNull : VipInfoBean? = null
    /**
     * Second vipInfo entry, used by the SVIP popup and by the banner swap. It is only set when the
     * list holds at least two entries.
     */
    private var orNullSvip : VipInfoBean? = null
    private var vipDownPop: VipDownPop? = null
    /**
     * Source tag that a popup sets just before buyVip, so that the success and failure statistics
     * written by the order observer name the popup that started the payment.
     */
    var eventContent = ""
    /**
     * Extra field for statistics and for the VipActivity source tag; the banner click sets it to
     * "SVIP_BANNER".
     */
    var gameName = ""
    private var wifiPop: WifiPop? = null
    private var sVipBuyPop : SVipBuyPop? = null
    private var speedSvipPop : SpeedSvipPop? = null
    /**
     * Pay channel chosen in the last popup: 2 makes the order observer call wxPay, any other value
     * calls aliPay.
     */
    var payType = 1
    /**
     * Selected tab: 1 is history, any other value is uploads. onResume reads it so a returning
     * user sees the same tab.
     */
    var toType = 1
    /**
     * Lets the threshold-driven SVIP popup in onResume fire at most once per fragment instance.
     */
    private var isShowVIP = true
    /**
     * Gate checked by the delayed popup coroutine in onResume; this class never changes it.
     */
    var isShowVIPTWO = true
    /**
     * Cancelled when the user becomes VIP and in onDestroy.
     */
    var secondPayJob: Job? = null
    private var vipDownTwoPop: VipDownTwoPop? = null
    /**
     * Set true when VIP state arrives, set false on payment failure, on cancelling the second
     * popup and in onDestroy.
     */
    var secondPayShown = false
    /**
     * Time of the first SVIP popup; it stays 0 until that popup shows, so the 20 s distance test
     * in onResume passes at once when no first popup was shown.
     */
    private var firstPopTime: Long = 0
    /**
     * Delayed popup coroutine started by onResume, cancelled in onDestroy.
     */
    private var secondPopJob: Job? = null
    /**
     * Task-list collector started in onResume; it is kept so the next resume can cancel it before
     * starting a new one.
     */
    private var taskCollectJob: Job? = null
    /**
     * Task rows route their three gestures to togglePause, openFolder and showDeleteDialog; the
     * adapter is created with the fragment, so its data survives view recreation.
     */
    val taskAdapter = TaskTwoAdapter(
        onToggle = { task, pos -> togglePause(task, pos) },
        onClick = { task, pos -> openFolder(task, pos) },
        onLongClick = { task, pos -> showDeleteDialog(task, pos) }
    )

    /** Deletes the task's downloaded file and takes the task out of the list. */
    private fun DownloadTask.removeTaskFiles(context: Context) {
        File(localPath).delete()
        DeleteTaskRemoval(this@CloudFragment, this).remove()
    }

    /**
     * Runs on Dispatchers.Default so that the WorkManager call and the database delete stay off
     * the main thread. The file and list removal switch back to Main because they reach the UI.
     * The surrounding try only guards the launch call itself.
     */
    private fun deleteTask(task: DownloadTask, pos: Int) {
        try {
            lifecycleScope.launch(Dispatchers.Default) {
                // cancelUniqueWork only reaches work enqueued under exactly this name, "download_"
                // followed by the task id.
                WorkManager.getInstance(requireContext()).cancelUniqueWork("download_${task.id}")
                MyApplication.instance.db.taskDao().deleteById(task.id)
                // The cancelled worker only records a user pause, so the queue moves on from here.
                SerialDownloadHub.markFinished(task.id)
                // 删源文件
                withContext(Dispatchers.Main) { task.removeTaskFiles(requireContext()) }
            }
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates from the fragment's own layoutInflater with no parent, so the container argument is
     * not used.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCloudBinding {
        return FragmentCloudBinding.inflate(layoutInflater)
    }

    /**
     * Wires every observer and the task list once per view. Observers tied to this fragment
     * survive a view rebuild, while those tied to viewLifecycleOwner are dropped with the old
     * view.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // EventBus throws when the same subscriber is registered twice, so the check keeps a
        // second initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        GlideUtil.loadGif(requireActivity(), R.drawable.gif_cloud, binding.ivGif)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = taskAdapter
        // The FAQ button only shows when the online config flag is_show_main equals 1.
        binding.imgFaq.visibility = if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1) View.VISIBLE else View.GONE
        // A non-null module bean opens the link handling screen with mode 0; null emissions are
        // ignored.
        vm?.modBean?.observe(this) { bean ->
            if (bean != null) {
                DownLinkDealActivity.start(requireContext(), bean, 0)
            }
        }
        // A null or empty history shows the empty placeholder. Either way the upload list stays
        // hidden. These observers follow the view, so a recreated view does not add more.
        vm?.historyBean?.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()) {
                binding.clHisNull.visibility = View.GONE
                binding.rvHis.visibility = View.VISIBLE
                binding.rvUp.visibility = View.GONE
                initRecyclerView(it as MutableList<HistoryBean>)
            }else {
                binding.clHisNull.visibility = View.VISIBLE
                binding.rvHis.visibility = View.GONE
                binding.rvUp.visibility = View.GONE
            }
        }
        // A null emission changes nothing, so the views keep what onResume or the tab click set.
        // An empty list shows the placeholder, and a non-empty one rebuilds the upload adapter.
        vm?.upLoadInfoBean?.observe(viewLifecycleOwner){
            if (it != null){
              if (it.isNotEmpty()) {
                  binding.rvUp.visibility = View.VISIBLE
                  binding.clHisNull.visibility = View.GONE
                  binding.rvHis.visibility = View.GONE
                  initUpRecy(it as MutableList<UpLoadInfoBean>)
              }else {
                  binding.rvUp.visibility = View.GONE
                  binding.rvHis.visibility = View.GONE
                  binding.clHisNull.visibility = View.VISIBLE
              }
            }
        }
        // The plan list is requested before its observer is attached; LiveData still delivers the
        // latest value when the observer starts, so this order loses nothing.
        vm?.getVipList()
        // For a list [vipPlan, svipPlan], orNull becomes vipPlan and orNullSvip becomes svipPlan.
        // For a one-entry list only orNull changes, and an empty list sets orNull to null.
        vm?.vipInfo?.observe(this){
            it?.let {
                orNull = it.firstOrNull()
                if (it.size > 1){
                    orNullSvip = it[1]
                }
            }
        }
        // An order from buyVip is paid through the channel picked in the popup; payType is written
        // in onPay before buyVip, so it is already set when this fires.
        vm?.buyVipBean?.observe(this){ order ->
            if (order != null){
                if (payType == 2){
                    BuyTools.get().context(requireActivity()).wxPay(order, BuyCallback(this, order))
                }else {
                    BuyTools.get().context(requireActivity()).aliPay(order, BuyCallback(this, order))
                }
            }
        }
        // A non-null result counts as a paid order; null counts as a failed payment and clears
        // secondPayShown.
        vm?.findOrderBean?.observe(this){
            if (it != null){
                ToastUtils2.show("支付成功")
                // Queued downloads are switched to VIP addresses in a coroutine, because
                // loadAfterPay is a suspend function.
                lifecycleScope.launch {
                    loadAfterPay()
                }
                vm?.userInfo()
                // The SVIP popup is closed on the UI thread and only if it is still showing.
                ThreadUtils.runOnUiThread {
                    sVipBuyPop?.run {
                        if (isShow)  sVipBuyPop?.dismiss()
                    }
                }
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics("CloudFragment", "支付成功", "来源-${eventContent}", gameName)
                // After a successful payment, a user whose stored login flag is false is sent to
                // the login screen.
                val boolean = MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")
                if (!boolean) {
                    LoginActivity.start(requireContext())
                }
            }else {
                secondPayShown = false
                vm?.saveStatistics("CloudFragment", "支付失败", "来源-${eventContent}", gameName)
            }
        }
        // Each upload event schedules a reload of the file list 500 ms later; the destructured id,
        // percent and byte values are not used here.
        UploadEvent.upload.observe(this){
            val fileId = it.first
            val percent = it.second
            val totalBytes = it.third
            DelayUtils.runDelayed({ refreshAfterUpload() }, 500L)
        }
        // Once the user is VIP, any pending second-pay job is cancelled and the second popup is
        // marked as shown.
        UserBiz.getInstance().liveVipState.observe(viewLifecycleOwner){
            if (it){
                secondPayJob?.cancel()
                secondPayShown = true
            }
        }
    }

    /**
     * Reloads the upload list through the view model inside lifecycleScope, so the call is dropped
     * once the fragment is destroyed.
     */
    private fun refreshAfterUpload(){
        lifecycleScope.launch {
            vm?.getFile()
        }
    }

    /**
     * Suspend, so it must be called from a coroutine; the findOrderBean observer starts one in
     * lifecycleScope.
     */
    private suspend fun loadAfterPay() {
        // The queued downloads move to their VIP addresses.
        UpgradeAllToVip(this)()
    }

    /**
     * Creates a new layout manager and adapter on each call, so every emission replaces the old
     * list.
     */
    private fun initUpRecy(list: MutableList<UpLoadInfoBean>){
        binding.rvUp.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        upLoadAdapter = UpLoadAdapter(list, UpLoadClickListener(list, this))
        binding.rvUp.adapter = upLoadAdapter
        upLoadAdapter?.notifyDataSetChanged()
    }

    /**
     * Stops both popup coroutines and unregisters from EventBus, matching the register call in
     * initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        secondPayJob?.cancel()
        secondPopJob?.cancel()
        secondPayShown = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    /**
     * Each resume selects the saved tab and requests its data, restarts the task collector, checks
     * the download-volume popups and reports the traffic used.
     */
    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onResume() {
        super.onResume()
        // The placeholder stays hidden until the list observers decide whether it is needed. The
        // views are set before the list is asked for: a fast answer reaches its observer within
        // the request call, and nothing may overwrite what the observer shows.
        binding.clHisNull.visibility = View.GONE
        // Tab 1 styles history as selected and loads its page; any other value selects uploads and
        // loads the file list.
        if (toType == 1){
            binding.tvHis.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            binding.tvHis.setTextColor(Color.parseColor("#167FFF"))
            binding.tvUp.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            binding.tvUp.setTextColor(Color.parseColor("#41475E"))
            binding.rvUp.visibility = View.GONE
            binding.rvHis.visibility = View.VISIBLE
            vm?.getHistory(page, pageSize)
        }else {
            binding.tvUp.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            binding.tvUp.setTextColor(Color.parseColor("#167FFF"))
            binding.tvHis.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            binding.tvHis.setTextColor(Color.parseColor("#41475E"))
            binding.rvUp.visibility = View.VISIBLE
            binding.rvHis.visibility = View.GONE
            vm?.getFile()
        }

        // The task list is collected only while the fragment is at least STARTED and stops below
        // that state. The collector of an earlier resume is ended first, so only one runs.
        taskCollectJob?.cancel()
        taskCollectJob = viewLifecycleOwner.lifecycleScope.launch {
            this@CloudFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onResumeCollect(this)
            }
        }
        // A vip_count that is null or not positive counts as 1. With 1 the threshold is 1 GiB +
        // 512 MiB = 1,610,612,736 bytes, and with 2 it is 3,221,225,472.
        val isVip = UserBiz.getInstance().userInfoFromMMKV.vip_count?.takeIf { it > 0 } ?: 1
        var vipThreshold = isVip * (1024L * 1024L * 1024L + 512L * 1024L * 1024L)
        // For channel 6202 the threshold grows by a third: 1,610,612,736 * 4 / 3 = 2,147,483,648
        // bytes. The multiply comes before the divide, so Long math keeps it exact.
        if (ChannelUtils.getChannel() == "6202"){
            vipThreshold = vipThreshold * 4 / 3
        }
        // The SVIP popup needs all four: bytes at or above the threshold, no SVIP, the
        // once-per-instance flag still set, and no post-download dialog already shown.
        if (DownloadLimit.totalBytes >= vipThreshold
            && !UserBiz.getInstance().userSVIP
            && isShowVIP
            && DownloadLimit.postDialogShown.not()
        ) {
            showSVIPPop()
            // Clearing the flag and stamping the time here keeps the popup from showing again on
            // later resumes and starts the 20 s spacing for the delayed popup.
            isShowVIP = false
            firstPopTime = System.currentTimeMillis()
        }
        // Channel 6202 never gets the delayed popup.
        if (ChannelUtils.getChannel() != "6202") {
            // 协程延时弹窗-30秒会员弹窗
            secondPopJob = lifecycleScope.launch {
                // The delay is 20 s, and every condition is checked again after it, because the
                // user may have left the screen or bought SVIP meanwhile.
                delay(20 * 1000)
                // isResumed drops the popup if the fragment was paused during the wait. The time
                // test keeps at least 20 s between the first popup and this one.
                if (isResumed && !UserBiz.getInstance().userSVIP && isShowVIPTWO &&
                    (System.currentTimeMillis() - firstPopTime) >= 20 * 1000 &&
                    DownloadLimit.totalBytes >= vipThreshold
                ) {
                    withContext(Dispatchers.Main){
                        onResumeVip()
                    }
                }
            }
        }
        // Traffic is reported only when the counter is positive, so a zero count sends nothing.
        if (DownloadLimit.currencyBytes > 0){
            vm?.saveTraffic(DownloadLimit.currencyBytes)
        }
    }

    /**
     * Sets the click handlers for the service and FAQ buttons, the banner and the two tabs.
     */
    override fun doListener() {
        binding.ivSvip.setOnClickListener {
            // The service page opens only if WeChat is installed; otherwise a toast asks the user
            // to install it.
            if (WeChatUtils.isWeChatInstalled()) {
                WebViewActivity.start(requireContext(), "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER", "联系客服")
            } else {
                ToastUtils2.show("请安装微信客户端")
            }
        }
        binding.imgFaq.setOnClickListener {
            WebViewActivity.start(requireContext(), "https://tutorial.example/jc/", "使用教程")
        }
        // An SVIP user gets nothing. A VIP user is offered SVIP: the banner tag is set and orNull
        // is pointed at the SVIP entry. A non-VIP user sees the same popup priced from orNull as
        // it is.
        binding.clGif.setOnClickListener {
            if (UserBiz.getInstance().userVipState){
                if (UserBiz.getInstance().userSVIP) return@setOnClickListener
                gameName = "SVIP_BANNER"
                // The swap is not undone here, so later popups that read orNull use the SVIP entry
                // until vipInfo emits again.
                orNull = orNullSvip
            }
             showSvipPop()
        }
        // Sets toType so the next onResume reopens this tab. The placeholder stays hidden until
        // the history observer decides.
        binding.tvHis.setOnClickListener {
            toType = 1
            binding.tvHis.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            binding.tvHis.setTextColor(Color.parseColor("#167FFF"))
            binding.tvUp.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            binding.tvUp.setTextColor(Color.parseColor("#41475E"))
            binding.rvUp.visibility = View.GONE
            binding.rvHis.visibility = View.VISIBLE
            binding.clHisNull.visibility = View.GONE
            vm?.getHistory(page, pageSize)
        }
        // Same as the history tab, but selects uploads and requests the file list.
        binding.tvUp.setOnClickListener {
            toType = 2
            binding.tvUp.setBackgroundResource(R.drawable.shape_e8f3ff_8)
            binding.tvUp.setTextColor(Color.parseColor("#167FFF"))
            binding.tvHis.setBackgroundResource(R.drawable.shape_f7f8fa_8)
            binding.tvHis.setTextColor(Color.parseColor("#41475E"))
            binding.rvUp.visibility = View.VISIBLE
            binding.rvHis.visibility = View.GONE
            binding.clHisNull.visibility = View.GONE
            vm?.getFile()
        }
    }

    /**
     * Each history click opens a download popup for that entry, built with the same list and
     * position it was clicked at.
     */
    private fun initRecyclerView(list: MutableList<HistoryBean>) {
        binding.rvHis.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = RankAdapter(list, object : RankAdapter.OnItemClickListener{
            override fun onItemClick(type: Int, position: Int) {
                val downPop =
                    DialogUtils.builder(requireContext()).asCustom(DownPop(requireContext(), true, list[position], ItemDownListener(list, position, this@CloudFragment, list)))
                downPop.show()
            }
        })
        binding.rvHis.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Android 11 and above checks allFilesPermissions, and Android 10 and below checks
     * mediaPermissions. The explanatory popup stays open until the permission callback
     * dismisses it. Both branches continue with goPermission.
     */
    fun getSetPer(historyBean: HistoryBean){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!PermissionUtils.isPermissionGroupsGranted(requireContext(), PermissionUtils.allFilesPermissions)) {
                val pop = XPopup.Builder(requireContext()).asCustom(NotificationMsgPopup(requireContext(), listOf(PermissionDesEnum.ITEM21))).show()
                PermissionUtils.requestPermissions(requireContext(), PermissionUtils.allFilesPermissions.toList(), object : PermissionCallback{
                    override fun onGranted() {
                        goPermission(historyBean)
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        ToastUtils2.show("请在设置中开启存储权限")
                        MainActivity.openAppSettings(requireContext())
                        pop.dismiss()
                    }
                })
            } else {
                goPermission(historyBean)
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isPermissionGroupsGranted(requireContext(), PermissionUtils.mediaPermissions)) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(), listOf(PermissionDesEnum.ITEM1, PermissionDesEnum.ITEM2, PermissionDesEnum.ITEM4))
                ).show()
                PermissionUtils.requestPermissions(requireContext(), PermissionUtils.mediaPermissions.toList(), object : PermissionCallback{
                    override fun onGranted() {
                        goPermission(historyBean)
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        ToastUtils2.show("请在设置中开启存储权限")
                        MainActivity.openAppSettings(requireContext())
                        pop.dismiss()
                    }
                })
            } else {
                goPermission(historyBean)
            }
        }
    }

    /**
     * Install permission is checked before downloading. Whether or not it is granted, the flow
     * ends in startDownload.
     */
    private fun goPermission(bean: HistoryBean){
        if (!PermissionUtils.isPermissionGroupsGranted(requireContext(), PermissionUtils.installPermissions)) {
            showInstallPer(bean)
        }else {
            startDownload(bean)
        }
    }

    /**
     * All three callback outcomes start the download, so the install permission only matters when
     * the file is later installed. The popup is dismissed only if still showing.
     */
    private fun showInstallPer(historyBean: HistoryBean) {
        val pop = XPopup.Builder(requireContext()).asCustom(NotificationMsgPopup(requireContext(), listOf(PermissionDesEnum.ITEM20))).show()
        PermissionUtils.requestPermissions(requireContext(), PermissionUtils.installPermissions.toList(), object : PermissionCallback{
            override fun onDenied() {
                startDownload(historyBean)
                ToastUtils2.show("请在设置中开启安装外部应用权限")
                if (pop.isShow) pop.dismiss()
            }

            override fun onGranted() {
                startDownload(historyBean)
                if (pop.isShow) pop.dismiss()
            }

            override fun onNeverAskAgain(permissions: List<String>) {
                startDownload(historyBean)
                ToastUtils2.show("请在设置中开启安装外部应用权限")
                if (pop.isShow) pop.dismiss()
            }
        })
    }

    /**
     * Picks the VIP or the normal address from the activity's VIP state and maps the entry to a
     * local path. It then builds a task and inserts it off the main thread.
     */
    private fun startDownload(bean: HistoryBean) {
        vm?.saveStatistics("CloudFragment", "历史记录下载", "下载", "${bean.name}")
        // Outside MainActivity the user counts as non-VIP.
        val vip = (activity as? MainActivity)?.isVip() ?: false
        val downloadAddress = if (vip) bean.vip_address else bean.address
        // Path rules: an address ending in ".apk" in any case, such as "x/Game.APK", saves as
        // "<name>.apk". A blank ext gives a folder named name holding a file named name when
        // is_folder is 1, else a plain file named name. Otherwise the file is "<name>.<ext>", for
        // example "report" and "pdf" give "report.pdf".
        val targetFile: File? = if (downloadAddress.lowercase(Locale.ROOT).endsWith(".apk")) {
            // apk 类型
            JinNiuStore.fileInDownload("${bean.name}.apk")
        } else if (bean.ext.isBlank()) {
            if (bean.is_folder == 1){ // 文件夹类型
                File(JinNiuStore.folderInDownload(bean.name), bean.name)
            } else {
                JinNiuStore.fileInDownload(bean.name)
            }
        } else { // 单文件类型
            JinNiuStore.fileInDownload("${bean.name}.${bean.ext}")
        }
        try {
            // 创建下载任务主表
            val task = targetFile?.let {
                // Both addresses are stored next to the chosen url, and startTime is the moment
                // the task is built.
                DownloadTask(
                    id = bean.id,
                    name = bean.name,
                    type = bean.type,
                    url = if (vip) bean.vip_address else bean.address,
                    urlVip = bean.vip_address,
                    urlNormal = bean.address,
                    localPath = it.absolutePath,
                    status = 5,
                    logo = bean.logo ?: "",
                    startTime = System.currentTimeMillis(),
                    isVip = vip
                )
            }
            // A null target path builds no task and inserts nothing.
            if (task != null){
                lifecycleScope.launch(Dispatchers.Default) {
                    // The database insert runs off the main thread; the queue then starts it.
                    startDownloadInsert(task)
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        // The toast shows in every case, whether or not a task was built.
        ToastUtils2.show("已加入下载队列")
    }

    /**
     * Runs the suspend togglePause(task) in lifecycleScope; the position is not used.
     */
    private fun togglePause(task: DownloadTask, position: Int) {
        lifecycleScope.launch {
            this@CloudFragment.togglePause(task)
        }
    }

    private fun openFolder(task: DownloadTask, position: Int) {

    }

    /**
     * Only the confirm button deletes the task; cancel does nothing.
     */
    private fun showDeleteDialog(task: DownloadTask, adapterPosition: Int) {
        DialogUtils.builder(requireContext()).asCustom(MessagePop(requireContext(), "删除", "确定要删除 ${task.name} ？","删除",object : MessagePop.OnConfirmListener {
            override fun onConfirm() {
                deleteTask(task, adapterPosition)
            }

            override fun onCancel() {

            }
        })).show()
    }

    /**
     * Returns early while this popup is open, so repeated calls show only one instance.
     */
    fun showPayPop() {
        if (vipDownPop?.isShow == true) return
        vm?.saveStatistics("CloudFragment", "中部弹窗VIP", "展示", "")
        vipDownPop = VipDownPop(requireContext(), orNull?.c_text ?: "0.1元/天", object : VipDownPop.OnConfirmListener{
            // payType and eventContent are set before buyVip, because the order observers read
            // them when the view model answers.
            override fun onPay(type: Int) {
                payType = type
                eventContent = "中部弹窗VIP"
                vm?.buyVip(orNull?.level ?: 0, payType)
                vipDownPop?.dismiss()
            }

            // Cancel opens the full VIP page, tagged with this popup and the current gameName.
            override fun onCancel() {
                VipActivity.start(requireContext(), "中部弹窗VIP-$gameName")
                vipDownPop?.dismiss()
            }

        })
        DialogUtils.builder(requireContext()).asCustom(vipDownPop).show()
    }

    /**
     * Does not open while either the first or the second pay popup is showing.
     */
    fun showPayTwoPop() {
        if (vipDownPop?.isShow == true) return
        if (vipDownTwoPop?.isShow == true) return
        vm?.saveStatistics("CloudFragment", "30秒会员弹窗", "展现", "")
        vipDownTwoPop = VipDownTwoPop(requireContext(), orNull?.c_text ?: "0.1元/天", object : VipDownTwoPop.OnConfirmListener{
            override fun onPay(type: Int) {
                payType = type
                eventContent = "30秒会员弹窗"
                vm?.buyVip(orNull?.level ?: 0, payType)
                vipDownTwoPop?.dismiss()
            }

            override fun onCancel() {
                VipActivity.start(requireContext(), "30秒会员弹窗-$gameName")
                // Cancelling clears secondPayShown, so the second popup counts as not shown.
                secondPayShown = false
                vipDownTwoPop?.dismiss()
            }

        })
        DialogUtils.builder(requireContext()).asCustom(vipDownTwoPop).show()
    }

    /**
     * Priced and bought from the second plan entry, orNullSvip; defaults apply when it is null.
     */
    fun showSVIPPop() {
        if (sVipBuyPop?.isShow == true) return
        vm?.saveStatistics("CloudFragment", "SVIP弹窗", "主动-展示", "")
        sVipBuyPop = SVipBuyPop(requireContext(), orNullSvip?.c_text ?: "0.3元/天", object : SVipBuyPop.OnConfirmListener{
            override fun onPay(type: Int) {
                eventContent = "SVIP弹窗-主动"
                payType = type
                vm?.buyVip(orNullSvip?.level ?: 0, payType)
                sVipBuyPop?.dismiss()
            }

            override fun onCancel() {
                VipActivity.start(requireContext(), "SVIP弹窗-主动")
                sVipBuyPop?.dismiss()
            }

        })
        // Touching outside does not close this popup, so only its buttons dismiss it.
        DialogUtils.builder(requireContext()).dismissOnTouchOutside(false).asCustom(sVipBuyPop).show()
    }

    /**
     * The show is posted to the root view, so it runs on a later pass of the main loop. The isShow
     * guard is checked before posting.
     */
    private fun showSvipPop() {
        if (speedSvipPop?.isShow == true) return
        binding.root.post {
            vm?.saveStatistics("CloudFragment", "底部弹窗VIP", "展现", "")
            speedSvipPop = SpeedSvipPop(requireContext(), orNull?.c_text ?: "3元/3个月", CloudFragmentSvipPayListener(this@CloudFragment))
            DialogUtils.builder(requireContext()).asCustom(speedSvipPop).show()
        }
    }

    /**
     * Shows one network popup at a time.
     */
    fun showWifiPop() {
        if (wifiPop?.isShow == true)return
        wifiPop = WifiPop(requireContext(), CloudFragmentWifiListener())
        DialogUtils.builder(requireContext()).asCustom(wifiPop).show()
    }

    /**
     * A file counts as a valid package when the package manager can parse its archive info; a null
     * result or any exception gives false.
     */
    private fun verifyApk(file: File, context: Context): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.getPackageArchiveInfo(file.absolutePath, 0) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Resolves folderName under the public Downloads subfolder. Packages are verified and
     * installed, known document types open in a viewer, and anything else opens as a folder in the
     * system documents UI.
     */
    private fun openFileManage(context: Context, folderName: String) {
        //进入指定文件夹 file:/storage/emulated/0/Download/JinNiu/xxx
        val documentFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu")
        val folderFile = File(documentFolder, folderName)
        // A missing path only shows a toast.
        if (!folderFile.exists()) {
            Toast.makeText(context, "当前文件不存在，请重新下载", Toast.LENGTH_SHORT).show()
            return
        }
        // The extension is lowercased, so "Game.APK" matches "apk" and "notes.TXT" maps to
        // text/plain.
        when(folderFile.extension.lowercase(Locale.ROOT)){
          "apk" -> {
              // A package that fails to parse gets the same "file not found" toast as a missing
              // file.
              val fileFlag = verifyApk(folderFile, context)
              if (fileFlag){
                  // With install permission granted the installer starts at once; otherwise an
                  // explanation popup stays open while permission is requested.
                  if (PermissionUtils.isPermissionGroupsGranted(requireContext(), PermissionUtils.installPermissions)) {
                      installApk(folderFile, context)
                  }else {
                      val pop = XPopup.Builder(requireContext()).asCustom(NotificationMsgPopup(requireContext(), listOf(PermissionDesEnum.ITEM20))).show()
                      PermissionUtils.requestPermissions(requireContext(), PermissionUtils.installPermissions.toList(), object : PermissionCallback{
                          override fun onDenied() {
                              //拒绝
                              ToastUtils2.show("请在设置中开启安装外部应用权限")
                              MainActivity.openAppSettings(requireContext())
                              if (pop.isShow) pop.dismiss()
                          }

                          override fun onGranted() {
                              installApk(folderFile, context)
                              if (pop.isShow) pop.dismiss()
                          }

                          override fun onNeverAskAgain(permissions: List<String>) {
                              MainActivity.openAppSettings(requireContext())
                              ToastUtils2.show("请在设置中开启安装外部应用权限")
                              if (pop.isShow) pop.dismiss()
                          }
                      })
                  }
              }else {
                  Toast.makeText(context, "当前文件不存在，请重新下载", Toast.LENGTH_SHORT).show()
              }
              // The package branch always returns, so a package never reaches the folder fallback
              // below.
              return
          }
            "doc","docx","xls","xlsx","ppt","pptx","txt","pdf" -> {
               val mimeType = when(folderFile.extension.lowercase(Locale.ROOT)){
                    "doc" -> "application/msword"
                    "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    "xls" -> "application/vnd.ms-excel"
                    "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    "ppt" -> "application/vnd.ms-powerpoint"
                    "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                    "pdf" -> "application/pdf"
                    "txt" -> "text/plain"
                    else -> null
                }
                if (mimeType != null){
                    // The URI goes through the "<package>.provider" FileProvider authority, with
                    // read permission granted to the viewer.
                    val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", folderFile)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, mimeType)
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // Without an app that can open the type, control falls through to opening the
                    // folder.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                        return
                    }
                }
            }
        }
        //打开指定文件夹
        val uri  = DocumentsContract.buildDocumentUri(
            "com.android.externalstorage.documents",
            "primary:${Environment.DIRECTORY_DOWNLOADS}/JinNiu/$folderName"
        )
        // The document URI names the primary external storage path
        // Downloads/<subfolder>/<folderName> and is opened as a directory.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "vnd.android.document/directory")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Any failure to start the folder view ends in a toast.
        try {
            context.startActivity(intent)
        }catch (e : Throwable){
            Toast.makeText(context, "无法打开文件", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On Android 8 and above the method returns without any message if the app may not request
     * package installs.
     */
    private fun installApk(file: File, context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if (!context.packageManager.canRequestPackageInstalls()) {
                return
            }
        }
        // The package is shared with the installer through the FileProvider URI and read
        // permission.
        val apkUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            context.startActivity(intent)
        }catch (t: Throwable){
            Toast.makeText(this@CloudFragment.context, "无法启动安装", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks only the public Downloads subfolder; fileName may contain further path parts.
     */
    fun isFileExists(fileName: String): Boolean {
        val documentFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu")
        val file = File(documentFolder, fileName)
        return file.exists()
    }

    //打开应用私有目录下的 Download 文件夹
    fun openAppDownloadFolder(activity: Activity) {
        // Uses the ".fileprovider" authority, unlike the ".provider" one used elsewhere here;
        // getUriForFile throws when no provider with that authority is declared.
        val authority = activity.packageName + ".fileprovider"
        val dir = File(activity.getExternalFilesDir(null), "Download")
        if (!dir.exists()) dir.mkdirs()
        val folderUri = FileProvider.getUriForFile(activity, authority, dir)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(folderUri, "vnd.android.document/directory")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            // The documents UI package is tried first, and the package is cleared below so any app
            // can handle the intent if it is not installed.
            setPackage("com.google.android.documentsui")
        }

        if (intent.resolveActivity(activity.packageManager) == null) {
            intent.setPackage(null)
        }
        activity.startActivity(intent)
    }

    //文件选中框定位 Download/JinNiu/fileName
    fun openFileInDownload(context: Context, fileName: String) {
        // The file is looked up as Downloads/<subfolder>/<fileName>.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu${File.separator}$fileName")
        if (!file.exists()) { Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show(); return }
        // A file with no parent returns without any message.
        val dir = file.parentFile ?: return
        val dirUri = FileProvider.getUriForFile(context, context.packageName + ".provider", dir)

        val view = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(dirUri, "vnd.android.document/directory")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            // The extra asks the file manager to start at the file itself.
            putExtra("android.provider.extra.INITIAL_URI", Uri.fromFile(file))
        }
        // If nothing handles the directory view, a plain view of the external MediaStore files URI
        // is tried, and a toast ends the chain.
        try { context.startActivity(view) } catch (_: ActivityNotFoundException) {
            val picker = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(MediaStore.Files.getContentUri("external"), "vnd.android.document/directory")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try { context.startActivity(picker) } catch (_: Exception) {
                Toast.makeText(context, "无法打开文件管理器", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Android 10 and above open the Downloads collection. Older versions use a document tree
     * picker when given an Activity, or the FileProvider route otherwise.
     */
    fun openMyAppDownloadsFolder(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openMyAppDownloadsFolderApi29Plus(context)
            } else if (context is Activity) {
                // API 21-28: 使用 SAF 打开文档
                openMyAppFolderWithDocuments(context)
            } else {
                openMyAppFolderWithFileProvider(context)
            }
    }

    // Android 10+ 推荐方式
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun openMyAppDownloadsFolderApi29Plus(context: Context) {
        try {
            // Opens the MediaStore Downloads collection as a directory with a starting document;
            // any exception moves to the fallback.
            val downloadsUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(downloadsUri, "vnd.android.document/directory")
                putExtra("android.provider.extra.INITIAL_URI",
                    DocumentsContract.buildDocumentUri(
                        "com.android.providers.downloads.documents",
                        "downloads/MyApp"
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            openMyAppFolderFallback(context)
        }
    }

    // 兜底方案：打开 Download 目录
    fun openMyAppFolderFallback(context: Context) {
        // Opens the public Downloads folder as "resource/folder", then shows a toast that asks the
        // user to navigate to the app folder by hand.
        try {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // 使用 FileProvider 获取 URI
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", downloadsDir)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "resource/folder")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // 提示用户手动导航到应用文件夹
            Toast.makeText(context, "请在文件管理器中导航到 Download/MyApp 文件夹", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开文件管理器", Toast.LENGTH_SHORT).show()
        }
    }

    // 使用 SAF 请求特定文件夹访问权限（API 21-28）
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun openMyAppFolderWithDocuments(context: Activity) {
        // Asks for a document tree with read, write and persistable grants, starting at the app
        // folder under Download.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                DocumentsContract.buildTreeDocumentUri(
                    "com.android.externalstorage.documents",
                    "primary:Download/MyApp"
                )
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        try {
            // The chosen tree comes back in the activity's onActivityResult under
            // REQUEST_CODE_OPEN_FOLDER.
            context.startActivityForResult(intent, REQUEST_CODE_OPEN_FOLDER)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "未找到文件管理器", Toast.LENGTH_SHORT).show()
        }
    }

    // 最低兼容方案：使用 FileProvider 方式
    fun openMyAppFolderWithFileProvider(context: Context) {
        // 检查存储权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // 请求权限
            if (context is Activity) {
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_STORAGE_PERMISSION)
            }
            // The method returns after asking for permission, so the caller has to call again once
            // access is granted. A non-Activity context gets no request at all.
            return
        }

        // The folder is created if missing, so getUriForFile has a real directory to map.
        val appFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MyApp")
        if (!appFolder.exists()) {
            appFolder.mkdirs()
        }

        try {
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", appFolder)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "resource/folder")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // With no app for "resource/folder", or on any exception, the fallback opens the whole
            // Downloads folder.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // 降级方案：打开 Download 目录
                openMyAppFolderFallback(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            openMyAppFolderFallback(context)
        }
    }

    /**
     * Same permission gate as getSetPer, but both grant paths end in openFileManage; a denial
     * sends the user to the app settings.
     */
    fun openSystemDownloadFolder(context: Context, folderName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!PermissionUtils.isPermissionGroupsGranted(requireContext(), PermissionUtils.allFilesPermissions)) {
                val pop = XPopup.Builder(requireContext()).asCustom(NotificationMsgPopup(requireContext(), listOf(PermissionDesEnum.ITEM21))).show()
                PermissionUtils.requestPermissions(requireContext(), PermissionUtils.allFilesPermissions.toList(), object : PermissionCallback{
                    override fun onGranted() {
                        openFileManage(context, folderName)
                        pop.dismiss()
                    }
                    override fun onDenied() {
                        ToastUtils2.show("请在系统设置中开启存储权限")
                        MainActivity.openAppSettings(requireContext())
                        pop.dismiss()
                    }
                })
            } else openFileManage(context, folderName)
        }else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (PermissionUtils.isPermissionGroupsGranted(requireContext(), PermissionUtils.mediaPermissions).not()) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(), listOf(PermissionDesEnum.ITEM1, PermissionDesEnum.ITEM2, PermissionDesEnum.ITEM4))
                ).show()
                PermissionUtils.requestPermissions(requireContext(), PermissionUtils.mediaPermissions.toList(), object : PermissionCallback{
                    override fun onGranted() {
                        openFileManage(context, folderName)
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        ToastUtils2.show("请在系统设置中开启存储权限")
                        MainActivity.openAppSettings(requireContext())
                        pop.dismiss()
                    }
                })
            } else openFileManage(context, folderName)
        }
    }

    /**
     * Request codes for the folder picker result and the storage permission request.
     */
    companion object {
        private const val REQUEST_CODE_OPEN_FOLDER = 1001
        private const val REQUEST_STORAGE_PERMISSION = 1002
    }
}
