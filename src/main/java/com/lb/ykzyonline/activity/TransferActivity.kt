/*
 * Lists the user's transfer records and takes one record through to a queued background download.
 * doInit registers observers on MainViewModel. The first VIP offer is kept in orNull, and a
 * purchase flows from buyVipBean through WeChat or Alipay to findOrder and then findOrderBean. A
 * download passes through SelectPop, then SpeedSvipPop for non-VIP users who choose acceleration,
 * then an install-permission check. startDownload saves a DownloadTask row, enqueues a unique
 * WorkManager job and closes the screen. payType and gameName are written by the popups and read
 * later by the payment observers.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.TransferAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityTransferBinding
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.BuyOrderResult

class TransferActivity : BaseMVVMActivity<MainViewModel, ActivityTransferBinding>() {

    /**
     * Replaced on every transferBean emission, and left null when the emitted list is null.
     */
    private var adapter: TransferAdapter? = null
    private var selectPop: SelectPop? = null
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * Null until vipInfo emits. Until then the VIP popup falls back to a default title and buyVip
     * receives level 0.
     */
    private var orNull: VipInfoBean? = null
    /**
     * Set in SpeedSvipPop.onPay before buyVip is called. The buyVipBean observer uses wxPay for 2
     * and aliPay for any other value, including the initial 1.
     */
    private var payType = 1
    /**
     * Both branches end in startDownload. The permission prompt downloads on every outcome, so the
     * permission check only decides whether the user is asked first.
     */
    private fun goPermission(historyBean: HistoryBean) {
        //判断是否有安装权限
        val havePermission =
            PermissionUtils.isPermissionGroupsGranted(this, PermissionUtils.installPermissions)
        if (havePermission) {
            startDownload(historyBean)
        } else {
            showInstallPer(historyBean)
        }
    }

    /**
     * Set only when a non-VIP user picks accelerated download. It is used as the label in the
     * payment statistics, where a null value is recorded as "null".
     */
    private var gameName: String? = ""

    /**
     * Each call installs a new layout manager and adapter. A null list sets a null adapter, which
     * empties the list. Tapping an item opens DownLinkDealActivity with the record and 0.
     */
    private fun initRecyclerView(list: List<HistoryBean>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        //设置数据
        adapter = list?.let {
            TransferAdapter(it, object : TransferAdapter.OnItemClickListener {
                override fun onItemClick(historyBean: HistoryBean) {
                    //点击
                    DownLinkDealActivity.start(this@TransferActivity, historyBean, 0)
                }

            })
        }
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()

    }

    /**
     * 安装权限提示
     */
    private fun showInstallPer(historyBean: HistoryBean) {
        //安装应用未开启
        DialogUtils.builder(this).asCustom(DownInstallPop(this,
            object : DownInstallPop.OnConfirmListener {
                // Declining still downloads, because the install permission is only needed later
                // when the file is installed.
                override fun onCancel() {
                    startDownload(historyBean)
                }

                override fun onOpen() {
                    // The explanation popup stays on screen while the system request runs. Each
                    // callback below dismisses it if it is still showing.
                    val show = XPopup.Builder(this@TransferActivity)
                        .asCustom(NotificationMsgPopup(this@TransferActivity,
                            mutableListOf(PermissionDesEnum.ITEM20))).show()
                    PermissionUtils.requestPermissions(this@TransferActivity,
                        PermissionUtils.installPermissions.toList(),
                        object : PermissionCallback {
                            override fun onDenied() {
                                startDownload(historyBean)
                                ToastUtils2.show("请在设置中开启安装外部应用权限")
                                if (show.isShow) show.dismiss()
                            }

                            override fun onGranted() {
                                startDownload(historyBean)
                                if (show.isShow) show.dismiss()
                            }

                            override fun onNeverAskAgain(permissions: List<String>) {
                                startDownload(historyBean)
                                ToastUtils2.show("请在设置中开启安装外部应用权限")
                                if (show.isShow) show.dismiss()
                            }
                        })
                }

            }
        )).show()
    }

    /**
     * 下载加速弹窗
     */
    private fun showSelectPop(historyBean: HistoryBean) {
        // Prevents a second popup from stacking on one that is still visible. A dismissed popup is
        // replaced by a new instance.
        selectPop?.let {
            if (it.isShow) return
        }
        selectPop = SelectPop(this, historyBean, object : SelectPop.OnConfirmListener {
            override fun onNormal(history: HistoryBean) {
                goPermission(historyBean)
            }

            override fun onSpeed(history: HistoryBean) {
                // VIP users skip the purchase popup and go straight to the permission check.
                if (UserBiz.getInstance().getUserVipState()) {
                    //已是vip，直接到权限页
                    goPermission(historyBean)
                } else {
                    gameName = historyBean.name
                    showSvipPop()
                }

            }

        })
        DialogUtils.builder(this).asCustom(selectPop).show()
    }

    /**
     * 下载加速VIP弹窗
     */
    private fun showSvipPop() {
        // Same guard as in showSelectPop, so repeated taps cannot open two purchase popups.
        speedSvipPop?.let {
            if (it.isShow) return
        }
        vm?.saveStatistics("TransferActivity","底部弹窗VIP","展现","")
        // The offer's c_text is used when loaded; otherwise the fixed fallback label is shown.
        val title: String = orNull?.c_text ?: "3元/3个月"
        speedSvipPop = SpeedSvipPop(this, title, object : SpeedSvipPop.OnConfirmListener {
            override fun onPay(i: Int) {
                payType = i
                vm?.buyVip(orNull?.level ?: 0, i)
            }
        })
        DialogUtils.builder(this).asCustom(speedSvipPop).show()
    }

    fun startDownload(historyBean: HistoryBean) {
        vm?.saveStatistics("TransferActivity","转存记录下载","下载",historyBean.name.toString())
        // VIP state picks the source URL: vip_address for VIP, address otherwise. A null address
        // becomes an empty string.
        val isSvip = UserBiz.getInstance().getUserVipState()
        var urlAddress = ""

        if (isSvip) {
            urlAddress = historyBean.vip_address ?: ""
        } else {
            urlAddress = historyBean.address ?: ""
        }
        val name = historyBean.name

        // The check ignores case, so a URL ending ".APK" is saved as "<name>.apk". Otherwise a
        // non-blank ext such as "zip" gives "<name>.zip", and a blank ext gives the bare name.
        val isApk = urlAddress.lowercase(Locale.ROOT).endsWith(".apk")
        // getExternalFilesDir returns null when external storage is unavailable. In that case
        // destFile and task are null, no row is inserted, and the worker still receives a null
        // "local" value.
        val downDir = getExternalFilesDir("Download")
        val destFile = when {
            isApk -> downDir?.resolve("$name.apk")
            historyBean.ext.isNotBlank() -> downDir?.resolve("$name.${historyBean.ext}")
            else -> downDir?.resolve(name.toString())
        }
        //存数据库
        val onLineAddress = if (isSvip) {
            historyBean.vip_address ?: ""
        } else {
            historyBean.address ?: ""
        }
        // The row keeps the address actually used, both raw addresses, the absolute target path,
        // the logo, the creation time and the VIP flag.
        val task = destFile?.let {
            DownloadTask(
                historyBean.id,
                historyBean.name,
                historyBean.type,
                onLineAddress ?: "",
                historyBean.vip_address ?: "",
                historyBean.address ?: "",
                it.absolutePath,
                0,
                5,
                0, 0, 0, historyBean.logo, System.currentTimeMillis(), false,
                isSvip, 0
            )
        }
        task?.let {
            // The database insert runs on the IO dispatcher so it stays off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.instance.db.taskDao().insert(it)
                MyApplication.instance.db.taskDao().getAllSync()
            }
        }
        //构建work执行
        val map = mapOf(
            "id" to historyBean.id,
            "url" to urlAddress,
            "name" to name,
            "type" to historyBean.type,
            "local" to destFile?.absolutePath,
            "logo" to historyBean.logo
        )
        val builder = Data.Builder()
        map.forEach { (t, u) ->
            builder.put(t, u)
        }
        // The "download" tag lets all download jobs be queried or cancelled as one group.
        val uploadWorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(
                builder.build()
            ).addTag("download").build()
        // The job is unique per record id, for example "download_7". REPLACE cancels a running job
        // with that name and starts over when the same record is downloaded again.
        WorkManager.getInstance(this)
            .enqueueUniqueWork("download_${historyBean.id}", ExistingWorkPolicy.REPLACE,
                uploadWorkRequest
            )
        ToastUtils2.show("已加入下载队列")
        MMKVUtils.put("ISSHOWTWO", true)
        finish()
    }

    /**
     * Each observer is registered once, here. The requests getTransfer and getVipList feed
     * transferBean and vipInfo.
     */
    override fun doInit() {
        //转存列表
        vm?.getTransfer()
        vm?.transferBean?.observe(this) {
            it?.let { initRecyclerView(it as MutableList<HistoryBean>) }
        }

        vm?.getVipList()
        vm?.vipInfo?.observe(this) {
            it?.let {
                // Only the first offer is kept. Its level and c_text drive the purchase popup.
                orNull = it.firstOrNull()
            }
        }
        vm?.buyVipBean?.observe(this) {
            it?.let {
                // payType holds the channel chosen in the popup that started this order.
                if (payType == 2) {
                    BuyTools.get().context(this).wxPay(it, object : BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun success(payType: Int, data: BuyOrderResult) {
                            // A client-side success is only a first step; the order is confirmed
                            // through findOrder, whose result arrives in findOrderBean.
                            vm?.findOrder(it.orderId)
                        }

                        override fun cancel() {
                            ToastUtils2.show("支付取消")
                        }

                        // A failure reported by the payment SDK produces no message and no
                        // findOrder call.
                        override fun failed(message: String) {

                        }

                    })
                } else {
                    BuyTools.get().context(this).aliPay(it, object : BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun success(payType: Int, data: BuyOrderResult) {
                            vm?.findOrder(it.orderId)
                        }

                        override fun cancel() {
                            ToastUtils2.show("支付取消")
                        }

                        override fun failed(message: String) {

                        }

                    })
                }
            }
        }
        // A non-null order counts as success: user info and VIP state are refreshed and the
        // purchase is recorded. A null order shows the failure toast and records it instead.
        vm?.findOrderBean?.observe(this) {
            it?.let {
                ToastUtils2.show("支付成功")
                vm?.userInfo()
                //支付成功
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics("TransferActivity","支付成功","来源-底部弹窗VIP",gameName.toString())
                // After a successful payment, a user whose SPF_IS_LOGIN flag is false is sent to
                // LoginActivity.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this)
                }
            } ?: let {
                ToastUtils2.show("支付失败")
                vm?.saveStatistics("TransferActivity","支付失败","来源-底部弹窗VIP",gameName.toString())
            }
        }

    }

    override fun getViewBinding(): ActivityTransferBinding =
        ActivityTransferBinding.inflate(layoutInflater)

    override fun doListener() {

    }
    /**
     * Opens the screen with a plain Intent and no extras; the list is loaded in doInit.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val i = Intent(context, TransferActivity::class.java)
            context.startActivity(i)
        }
    }
}
