/*
 * Runs the home screen: it loads a ranking list into a vertical list or a 4-column grid, fills the
 * transfer and mod cards from view-model LiveData, and starts resource downloads. Buying works in
 * steps: a select popup, then a VIP popup whose onPay stores payType and calls vm.buyVip; the
 * buyVipBean observer then picks the payment path and confirms the order through findOrder, which
 * the findOrderBean observer handles. payType, gameName and orNull are written by popup callbacks
 * and observers and read later by the payment observers, so they must be set before the matching
 * LiveData emits. Each onResume asks downlinkDeal for a pending deal and opens
 * DownLinkDealActivity when the reply has a positive id. A download stores a DownloadTask row,
 * enqueues a unique DownloadWorker and switches MainActivity to tab 1.
 */
package com.lb.ykzyonline.fragment

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.blankj.utilcode.util.AppUtils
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
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.provider.ServerDomain
import com.lb.provider.ServerDomainType
import com.lb.ykzyonline.activity.RankListActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.adapter.RankVerAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentHomeNewBinding
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BuyOrderResult
import java.io.File

class NewHomeFragment() : BaseMVVMFragment<MainViewModel, FragmentHomeNewBinding>() {
    /**
     * Grid adapter built by initRecyclerView; per rank-list reply only this one or rankAdapter is
     * attached to the shared recyclerView.
     */
    private var adapter: RankVerAdapter? = null
    private var rankAdapter: RankAdapter? = null
    private var selectPop: SelectPop? = null
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * First entry of the vipInfo list, or null when that list is empty; showSvipPop takes its
     * c_text and level from it, falling back to "3元/3个月" and level 0.
     */
    private var orNull: VipInfoBean? = null
    /**
     * Set from the chosen resource's name in onSpeed and used to tag payment statistics and to
     * open VipActivity on cancel; stays empty until onSpeed runs.
     */
    private var gameName: String = ""

    override fun doListener() {
        binding.clTransfer.setOnClickListener {
            TransferActivity.start(requireContext())
        }
        binding.clAllGame.setOnClickListener {
            RankListActivity.start(requireContext())
        }
        binding.llSearch.setOnClickListener {
            // Records the search-click statistic before the web page opens, so the event is logged
            // even if the page fails to load.
            vm?.saveStatistics("HomeFragment", "点击搜索框", "点击", "");
            WebViewActivity.start(
                requireContext(),
                ServerDomain.get(ServerDomainType.API) + "h5_n1/#/pages/wp/seaRes",
                "搜索",
                "搜索"
            )
        }

        binding.tvGame.setOnClickListener {
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeNewBinding {
        // The single-argument view-binding inflate uses the fragment's own inflater and no parent,
        // so container is never used.
        return FragmentHomeNewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A value of 1 shows the search bar, type row and game description and requests the mod
        // item via getMod; any other value hides them and never calls getMod.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main === 1) {
            binding.llSearch.setVisibility(View.VISIBLE)
            binding.llType.setVisibility(View.VISIBLE)
            binding.tvGameDesc.setVisibility(View.VISIBLE)
            vm?.getMod()
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot_search)
        } else {
            binding.llSearch.setVisibility(View.GONE)
            binding.llType.setVisibility(View.GONE)
            binding.tvGameDesc.setVisibility(View.GONE)
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot)
        }


        // The result block only works on a non-null reply through it?.let, so a null reply leaves
        // the recyclerView without an adapter.
        launchFlow(null, {
            ApiFactory.getApi().getRankList()
        }, {
            it?.let {
                val packageName: String = AppUtils.getAppPackageName()
                val verticalListPackages = setOf<String?>(
                    "com.xzx.wnhtwang",
                    "com.zj.tiankong",
                    "com.zj.ttzdj",
                    "com.xiaozm.niusu",
                    "com.up.potato"
                )
                // For example, 15 items on a package outside the set fill the grid with items 0 to
                // 11, and 7 items on a listed package are shown as they are.
                val list = it as MutableList<HistoryBean>
                // When AppUtils.getAppPackageName() is in this set, a vertical list capped at 10 is shown. Otherwise a
                // 4-column grid capped at 12 is shown. subList keeps a view of the original list,
                // not a copy.
                if (packageName in verticalListPackages) {
                    initRankRecyclerView(
                        if (list.size > 10) list.subList(
                            0,
                            10
                        ) else list
                    )
                } else
                    initRecyclerView(
                        if (list.size > 12) list.subList(
                            0,
                            12
                        ) else list
                    )
            }
        })


        // The request is sent before the observer is attached; LiveData hands its latest value to
        // an observer once it becomes active, so a quick reply is still seen.
        vm?.getTransfer()
        vm?.transferBean?.observe(this, {
            it?.let {
                // Only the first transfer item fills the card; an empty list hides it, and a null
                // value leaves its visibility as it was.
                if (it.isNotEmpty()) {
                    binding.clTransfer.visibility = View.VISIBLE
                    saveTransfer(it[0])
                } else {
                    binding.clTransfer.visibility = View.GONE
                }
            }
        })

        vm?.modBean?.observe(this, {
            it?.let {
                // Any non-null mod item shows the card and rebinds its texts, image and click
                // through saveMode.
                binding.clMlq.visibility = View.VISIBLE
                saveMode(it)
            }
        })

        vm?.getVipList()
        vm?.vipInfo?.observe(this, {
            it?.let {
                orNull = it.getOrNull(0)
            }
        })

        // payType holds the value from the last onPay: 2 takes the wxPay path and every other
        // value, the default 1 included, takes aliPay.
        vm?.buyVipBean?.observe(this, {
            it?.let { result ->
                if (payType == 2) {
                    BuyTools.get().context(requireActivity()).wxPay(result, object :
                        BuyTools.IBuyCallback<BuyOrderResult> {
                        // A cancel sends the user to VipActivity with gameName and logs the
                        // cancel; a failure below only logs and shows the message.
                        override fun cancel() {
                            VipActivity.start(requireContext(),gameName)
                            vm?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", gameName);
                            ToastUtils2.show("支付取消")
                        }

                        override fun failed(message: String) {
                            vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", gameName)
                            ToastUtils2.show(message)
                        }

                        // The payment callback's success is not taken as final: findOrder checks
                        // the order by orderId, and its reply arrives in the findOrderBean
                        // observer.
                        override fun success(code: Int, data: BuyOrderResult) {
                            vm?.findOrder(result.orderId)
                        }

                    })
                } else {
                    BuyTools.get().context(requireActivity()).aliPay(result, object :
                        BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun cancel() {
                            VipActivity.start(requireContext(),gameName)
                            vm?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", gameName);
                            ToastUtils2.show("支付取消")
                        }

                        override fun failed(message: String) {
                            vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", gameName)
                            ToastUtils2.show(message)
                        }

                        override fun success(code: Int, data: BuyOrderResult) {
                            vm?.findOrder(result.orderId)
                        }

                    })
                }
            }

        })

        // A non-null order counts as paid; a null reply counts as failed and logs gameName with a
        // leading "-".
        vm?.findOrderBean?.observe(this, {

            it?.let {
                ToastUtils2.show("支付成功")
                // User info and VIP live data are refreshed before queued downloads are upgraded;
                // the upgrade runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed.
                vm?.userInfo()
                vm?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP", gameName);
                UserBiz.getInstance().refreshVipLiveData()
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
                // A buyer whose SPF_IS_LOGIN flag is false is sent to login after paying.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(requireContext())
                }

            } ?: let {
                ToastUtils2.show("支付失败")
                vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-$gameName");
            }
        })


    }

    /**
     * Called on each modBean emission; each call overwrites the card texts and replaces the click
     * listener, which opens the deal page with mode 0.
     */
    private fun saveMode(mod: HistoryBean) {
        binding.tvMoliName.text = mod.name.orEmpty()
        GlideUtil.load(requireActivity(), mod.logo, binding.ivMoli)
        binding.tvMoliSize.text = mod.size
        binding.tvMoliTime.text = mod.create_time
        binding.clMlq.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), mod, 0)
        }
    }

    /**
     * Unlike the mod card, only tvDown is clickable here, not the whole transfer card.
     */
    private fun saveTransfer(transfer: HistoryBean) {
        binding.tvName.text = transfer.name.orEmpty()
        GlideUtil.load(requireActivity(), transfer.logo, binding.ivIcon)
        binding.tvSize.text = transfer.size
        binding.tvTime.text = transfer.create_time

        binding.tvDown.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), transfer, 0)
        }
    }

    /**
     * A null list gives a null adapter, which clears the recyclerView. The click handler reads
     * li[position] from the same list the adapter holds, so positions match even when li is a
     * subList.
     */
    private fun initRecyclerView(li: MutableList<HistoryBean>?) {
        binding.recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 4))

        adapter = li?.let {
            RankVerAdapter(it, object : RankVerAdapter.OnItemClickListener {
                override fun onItemClick(viewId: Int, position: Int) {
                    // 点击了第 position 项
                    DownLinkDealActivity.start(requireContext(), li[position], 0)
                }
            })
        }


        binding.recyclerView.setAdapter(adapter)
        // Called after setAdapter, so the item views are bound from the current list.
        adapter?.notifyDataSetChanged()

    }


    /**
     * Same flow as initRecyclerView but with a vertical LinearLayoutManager and RankAdapter; a
     * null list again leaves no adapter.
     */
    private fun initRankRecyclerView(li: MutableList<HistoryBean>?) {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        rankAdapter = li?.let {
            RankAdapter(it, object : RankAdapter.OnItemClickListener {
                override fun onItemClick(viewId: Int, position: Int) {
                    // 点击了第 position 项
                    DownLinkDealActivity.start(requireContext(), li[position], 0)
                }
            })
        }

        binding.recyclerView.setAdapter(rankAdapter)
        rankAdapter?.notifyDataSetChanged()
    }

    private fun launchMiniProgram() {

        val iwxapi = MyApplication.wxApi
        //判断用户是否安装微信
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils2.show("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"  //这是原始ID 填写自己小程序的原始ID
        req.path = "pages/index/index?foo=bar"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        iwxapi.sendReq(req)
    }


    // 匹配 resource_id 和 source_id 的正则表达式
    private val ID_REGEX = Regex("""(?:resource_id=|id=)(\d+).*?(?:source_id=|sid=)(\d+)""")

    @RequiresApi(Build.VERSION_CODES.P)
    private fun readResourceIdFromClipboard(): Pair<String, String> {
        val flag = OnlineBiz.getInstance().onlineConfig.is_show_main == 1
        if (!flag) return Pair("", "")
        return try {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                ?: return Pair("", "")
            val clip = clipboard.primaryClip ?: return Pair("", "")
            if (!clip.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                return Pair("", "")
            }
            val clipboardText = clip.getItemAt(0).text?.toString() ?: return Pair("", "")
            // 清空剪贴板
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboard.clearPrimaryClip()
            } else {
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
            }
            // 提取 id 和 sid
            ID_REGEX.find(clipboardText)?.let { matchResult ->
                val id = matchResult.groupValues[1]
                val sid = matchResult.groupValues[2]
                Pair(id, sid)
            } ?: Pair("", "")
        } catch (e: Exception) {
            LogUtils.e("Clipboard", "读取失败", e)
            Pair("", "")
        }
    }

    /**
     * On every resume it waits 500 ms, then reads "resource_id" from MMKV. A non-blank value
     * becomes the seventh argument of a type "3" downlinkDeal request; a missing or blank value
     * falls back to getDownLinkInfo with type "2".
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun onResume() {
        super.onResume()

        this.lifecycleScope.launch {
            delay(500)
            val pair = MMKVUtils.getString("resource_id", null)
            if (pair != null && !pair.isBlank()) {
                // The stored value is emptied before the request is sent, so it is used once even
                // if the request does not succeed.
                MMKVUtils.put("resource_id", "")
                LogUtils.e("id is --->>>" + id)

                launchFlow(null, {
                    ApiFactory.getApi().downlinkDeal(
                        UserBiz.getInstance().getUserId(),
                        "3",
                        "",
                        "",
                        "",
                        "",
                        pair,
                        ""
                    )
                }, {
                    if (it != null) {
                        // Only an id above 0 opens the deal page with mode 1; a reply with id 0 or
                        // below does nothing.
                        if (it.id > 0) {
                            DownLinkDealActivity.start(requireContext(), it, 1)
                        }
                    }
                })
            } else {
                LogUtils.e("id is null")
                getDownLinkInfo()
            }
        }
    }

    /**
     * Asks for a type "2" deal with all other arguments empty; the reply is handled the same way
     * as in onResume.
     */
    private fun getDownLinkInfo() {
        launchFlow(null, {
            ApiFactory.getApi().downlinkDeal(UserBiz.getInstance().getUserId(), "2", "", "", "", "", "", "")
        }, {
            if (it != null) {
                if (it.id > 0) {
                    DownLinkDealActivity.start(requireContext(), it,1)
                }
            }
        })
    }

    @Suppress("DEPRECATION")
    fun startDownload(historyBean: HistoryBean) {
        // 1. 根据 VIP 选地址
        val isVip = (activity as? com.lb.ykzyonline.activity.MainActivity)?.isVip() == true
        // A host that is not MainActivity counts as non-VIP here.
        val url = if (isVip) historyBean.vip_address else historyBean.address

        // 2. 计算文件名（.apk / ext / 原文件名）
        val file = url
            .takeIf { it.lowercase().endsWith(".apk") }
            ?.let { resolveDownloadFile("${historyBean.name}.apk") }
        // ② ext 字段不为空
            ?: historyBean.ext
                ?.takeIf { it.isNotBlank() }
                ?.let { resolveDownloadFile("${historyBean.name}.${it}") }
        // 兜底：原文件名
        ?:
                resolveDownloadFile(historyBean.name.toString())

        // 3. Room 入库
        val task = file?.let { local ->
            DownloadTask(
                historyBean.id,
                historyBean.name,
                historyBean.type,
                url,
                historyBean.vip_address,
                historyBean.address,
                local.absolutePath,
                0,
                5,
                0L,
                0L,
                0L,
                historyBean.logo,
                System.currentTimeMillis(),
                false,
                isVip
            )
        } ?: return ToastUtils2.show("无法保存到下载目录") // no place to save: nothing is queued
        // The row is inserted on the IO dispatcher and not awaited; the work request below is
        // enqueued right away.
        task.let {
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.instance.db.taskDao().insert(it)
                MyApplication.instance.db.taskDao().getAllSync()
            }
        }

        // 4. 启动 WorkManager
        val input =  Data.Builder()
            .run { listOf(
                "id" to historyBean.id,
                "url" to url,
                "name" to historyBean   .name,
                "type" to historyBean.type,
                "local" to file?.absolutePath,
                "logo" to historyBean.logo,
            ).fold(this) { b, (k, v) -> b.put(k, v as Any?) }
                .build() }

        val req = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(input)
            .addTag("download")
            .build()
        // Unique work named by resource id with REPLACE: starting the same id again cancels its
        // earlier pending or running work and starts fresh.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
            "download_${historyBean.id}", ExistingWorkPolicy.REPLACE, req
        )

        ToastUtils2.show("已加入下载队列")

        // 5.切换到下载管理Fragment
        switchTab(1)
    }
    /**
     * Returns null when the app's external downloads folder is unavailable, or when the name
     * leaves that folder once made canonical: "../x.apk" resolves above the folder and is
     * rejected, while "x.apk" is kept.
     */
    private fun resolveDownloadFile(fileName: String): File? {
        val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
        val target = dir.resolve(fileName)
        return target.takeIf { it.canonicalFile.toPath().startsWith(dir.canonicalFile.toPath()) }
    }

    private fun switchTab(position: Int) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.switchTab(position)
    }

    /**
     * Asks first, through showInstallPer, when the install permission group is not granted;
     * otherwise it downloads at once.
     */
    private fun goPermission(historyBean: HistoryBean) {
        if (!PermissionUtils.isPermissionGroupsGranted(
                requireContext(),
                PermissionUtils.installPermissions
            )
        ) {
            // 每次进入都弹：先说明，再申请
            showInstallPer(historyBean)
        } else {
            startDownload(historyBean)
        }
    }
    private var payType = 1
    /**
     * Ignores the call while a select popup is still open. Both choices use the outer historyBean,
     * not the history argument. Speed goes straight to the permission step for VIP users and to
     * the VIP offer for everyone else.
     */
    private fun showSelectPop(historyBean: HistoryBean) {
        if (selectPop?.isShow == true) return
        vm?.saveStatistics("HomeFragment", "资源拉起", "触发", "");
        selectPop = SelectPop(
            requireContext(), historyBean,
            object : SelectPop.OnConfirmListener {
                override fun onNormal(history: HistoryBean) {
                    goPermission(historyBean)
                }

                override fun onSpeed(history: HistoryBean) {
                    gameName = historyBean.name.orEmpty()
                    if (UserBiz.getInstance().getUserVipState()) {
                        goPermission(historyBean)
                    } else {
                        showSvipPop()
                    }
                }
            }
        )
        DialogUtils.builder(requireContext())
            .asCustom(selectPop)
            .show()
    }
    /**
     * Ignores the call while the offer is still open; onPay stores the chosen payType before
     * buyVip, because the buyVipBean observer reads it to pick the payment path.
     */
    private fun showSvipPop() {
        if (speedSvipPop?.isShow == true) return
        vm?.saveStatistics("HomeFragment", "底部弹窗VIP", "展现", "");
        speedSvipPop = SpeedSvipPop(requireContext(), orNull?.c_text ?: "3元/3个月",object :
            SpeedSvipPop.OnConfirmListener{
            override fun onPay(pay: Int) {
                payType =  pay
                vm?.buyVip(orNull?.level ?: 0, pay) // pay：1=支付宝 2=微信
            }

        })
        DialogUtils.builder(requireContext())
            .asCustom(speedSvipPop)
            .show()

    }

    /**
     * Every path ends in startDownload: grant, deny, never-ask-again and cancel. Denial only adds
     * a toast. The explanation popup is shown next to the system request and dismissed in each
     * permission callback.
     */
    private fun showInstallPer(historyBean: HistoryBean) {

        DialogUtils.builder(requireContext())
            .asCustom(DownInstallPop(requireContext(),object : DownInstallPop.OnConfirmListener{
                override fun onOpen() {
                    val pop = XPopup.Builder(requireContext())
                        .asCustom(
                            NotificationMsgPopup(
                                requireContext(),
                                listOf(PermissionDesEnum.ITEM20)
                            )
                        ).show()
                    PermissionUtils.requestPermissions(
                        requireContext(),
                        PermissionUtils.installPermissions.toList(),
                        object : PermissionCallback {
                            override fun onGranted() {
                                startDownload(historyBean)
                                if (pop.isShow)
                                pop.dismiss()
                            }

                            override fun onDenied() {
                                startDownload(historyBean)
                                ToastUtils2.show("请在设置中开启安装外部应用权限")
                                if (pop.isShow)
                                pop.dismiss()
                            }

                            override fun onNeverAskAgain(permissions: List<String>) {
                                startDownload(historyBean)
                                ToastUtils2.show("请在设置中开启安装外部应用权限")
                                if (pop.isShow)
                                pop.dismiss()
                            }
                        })
                }

                override fun onCancel() {
                    startDownload(historyBean)
                }
            }
                 ))
            .show()
    }

}
