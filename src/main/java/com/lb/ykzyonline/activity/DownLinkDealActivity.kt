/*
 * Shows the details of one shared resource passed in through the intent, and turns a download tap
 * into a queued download. doInit binds the resource fields and registers observers on the view
 * model's recommendation, VIP, payment, order and folder LiveData. doListener routes the download
 * and speed taps through the permission check in getSetPer to startDownload. startDownload inserts
 * a serial-numbered DownloadTask, hands its id to SerialDownloadHub, returns to MainActivity and
 * closes this screen. Non-VIP speed taps go through SpeedSvipPop, then payment, then an order
 * lookup, and on success existing downloads are upgraded to VIP.
 */
package com.lb.ykzyonline.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.FileSelectAdapter
import com.lb.ykzyonline.adapter.RecommendAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityDownLinkDealBinding
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.util.RandomDisplay
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import unnamed.BuyOrderResult
import unnamed.OrderBean

/**
 * Screen state lives in the fields below and is set by intent extras, observers and click
 * handlers, so the order of those events decides what a tap does.
 */
class DownLinkDealActivity :
    BaseMVVMActivity<MainViewModel, ActivityDownLinkDealBinding>() {

    /**
     * 1 when opened with start(..., 1); only that case records the launch statistic in doInit.
     */
    private var goType: Int = 0
    private var historyBean: HistoryBean? = null
    private var recommendAdapter: RecommendAdapter? = null
    /**
     * First entry of the VIP list, or null until vipInfo delivers a non-empty list; showSvipPop
     * falls back to a default price text and level 0 while it is null.
     */
    private var orNull: VipInfoBean? = null
    private var speedSvipPop: SpeedSvipPop? = null

    /**
     * Set by the popup's onPay before buyVip, so the buyVipBean observer knows the channel: 2 goes
     * to wxPay and any other value to aliPay.
     */
    private var payType = 1
    /**
     * 1 means the next folder listing should queue every file at once; 0 means it should show a
     * selectable list. onResume resets it to 0.
     */
    private var doLoad = 0
    private var fileAdapter: FileSelectAdapter? = null
    /**
     * A null list leaves recommendAdapter null, and the RecyclerView is then given no adapter.
     */
    private fun initRecyclerView(list: MutableList<HistoryBean>?) {
        binding.rvRecommend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recommendAdapter = list?.let { RecommendAdapter(it, object : RecommendAdapter.OnItemClickListener {
            override fun onItemClick(historyBean: HistoryBean) {
                vm?.saveStatistics(
                    TAG,
                    "合集点击",
                    "",
                    historyBean.name.toString()
                )
                // Opens a fresh detail screen for the clicked item and finishes this one, so only
                // one detail screen stays on the back stack.
                start(this@DownLinkDealActivity, historyBean, 0)
                finish()
            }
        }) }
        binding.rvRecommend.adapter = recommendAdapter
        recommendAdapter?.notifyDataSetChanged() // 数据更新时调用
    }

    override fun getViewBinding(): ActivityDownLinkDealBinding =
        ActivityDownLinkDealBinding.inflate(layoutInflater)

    override fun doInit() {
            // Reads the bean with getSerializableExtra, which matches the Serializable put in
            // start; a missing extra leaves historyBean null, and each later use is null-guarded.
            historyBean = intent.getSerializableExtra("historyBean") as HistoryBean?
            goType = intent.getIntExtra("goType",0)
           // The summary text comes from RandomDisplay and not from historyBean.
           binding.tvInfo.text = "共 ${RandomDisplay.fileCount()} 个文件 | ${RandomDisplay.capacity()}GB | 永久有效"
           if(goType==1){
               vm?.saveStatistics(
                   TAG,
                   "资源拉起",
                   "触发",
                   ""
                )
           }
           // The VIP block is shown only when the online config's is_show_main equals 1; any other
           // value hides it.
           if(OnlineBiz.getInstance().onlineConfig.is_show_main==1){
               binding.clVip.visibility= View.VISIBLE
           }else{
               binding.clVip.visibility= View.GONE
           }
            // Any exception while loading images or binding text is printed and skipped, so the
            // observers below are still registered.
            try {
                    startSpeedAnimation(binding.ivAnimation)
                GlideUtil.load(this,historyBean?.logo,binding.ivIcon)
                   if(historyBean?.share_icon.isNullOrBlank()){

                   }else{
                       GlideUtil.loadCircular(this,historyBean?.share_icon,binding.ivHead)
                   }
                   if(historyBean?.share_user.isNullOrBlank()){

                   }else{
                       // Only the first character of the sharer's name is kept, so "abc" displays
                       // as "a***".
                       binding.tvNickName.text = historyBean?.share_user.toString()?.substring(0,1)+"***"
                   }
                binding.tvName.text = historyBean?.name
                binding.tvSize.text = historyBean?.size
                binding.tvTime.text = historyBean?.create_time
                binding.tvDownInfo.text = "共${historyBean?.size}  预计1小时40分钟"
                binding.tvUrl.text = historyBean?.share_url
            }catch (e:Exception){
                e.printStackTrace()
            }
            historyBean?.let { vm?.getRecommend(it.id, it.name, "4") }
        // A non-empty list shows the section and rebuilds the adapter on each emission; a null or
        // empty list hides the whole section.
        vm?.recommendList?.observe(this) {
            if (it?.isNotEmpty() == true){
                binding.lineRecommend.visibility = View.VISIBLE
                binding.tvRecommendName.text = historyBean?.name
                initRecyclerView(it as MutableList<HistoryBean>)
            }else{
                binding.lineRecommend.visibility = View.GONE
            }

        }
        //vip状态
        vm?.getVipList()
        vm?.vipInfo?.observe(this){
            if(!it.isNullOrEmpty()){
                orNull = it.get(0)
            }

        }
        // Inside the callbacks, `it` is still the buy bean from this observer, so findOrder is
        // called with the order id returned by buyVip. A failed payment shows nothing.
        vm?.buyVipBean?.observe(this){
            if(it!=null){
                if (payType==2){
                    BuyTools.get().context(this).wxPay(it, object : BuyTools.IBuyCallback<BuyOrderResult>{
                        override fun cancel() {
                            ToastUtils2.show("支付取消")
                        }
                        override fun failed(message: String) {
                        }
                        override fun success(method: Int, data: BuyOrderResult) {
                            vm?.findOrder(it.orderId)
                        }
                    })
                }else{
                    BuyTools.get().context(this).aliPay(it, object : BuyTools.IBuyCallback<BuyOrderResult>{
                        override fun cancel() {
                            ToastUtils2.show("支付取消")
                        }
                        override fun failed(message: String) {
                        }
                        override fun success(method: Int, data: BuyOrderResult) {
                            vm?.findOrder(it.orderId)
                        }
                    })

                }

            }
        }
        // A non-null order means the payment went through. A null order counts as failure and is
        // logged with the same source label.
        vm?.findOrderBean?.observe(this){
            if(it!=null){
                ToastUtils2.show("支付成功")
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics(
                    TAG,
                    "支付成功",
                    "来源-底部弹窗VIP",
                    historyBean?.name.toString()
                )
                // The upgrade runs in lifecycleScope, so it is cancelled if this activity is
                // destroyed before it finishes.
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(this@DownLinkDealActivity)
                }
                // Paying without a stored login flag sends the user to LoginActivity next.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this@DownLinkDealActivity)
                }
            }else{
                ToastUtils2.show("支付失败")
                vm?.saveStatistics(
                    TAG,
                    "支付失败",
                    "来源-底部弹窗VIP",
                    historyBean?.name.toString()
                )
            }
        }
        // fileList is replaced by every non-null listing, even when the listing is neither queued
        // nor shown.
        vm?.folderList?.observe(this){
            if (it != null) {
                fileList = it.toMutableList()
                // In queue mode the files are only queued if no adapter has been built yet; once
                // an adapter exists, this emission only updates fileList.
                if (doLoad==1){
                    if (fileAdapter == null){
                        lifecycleScope.launch {
                            fileList?.forEach {
                                getSetPer(it)
                            }
                        }
                    }
                }else{
                    // In list mode a new FileSelectAdapter is built and the info row is hidden;
                    // later taps then queue only the selected files.
                    binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    fileAdapter  = FileSelectAdapter(
                        list = it.toMutableList(),
                        onSelectedChange = {

                        }
                    )
                    binding.rvList.adapter = fileAdapter
                    binding.clInfo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The early return stops a second popup from stacking on one that is already visible.
     */
    private fun showSvipPop(){
        if (speedSvipPop != null && speedSvipPop?.isShow == true) {
            return
        }
        vm?.saveStatistics(
            "HomeFragment",
            "底部弹窗VIP",
            "展现",
            ""
        )
        // The price text falls back to "3元/3个月" and the level to 0 when no VIP info has arrived
        // yet.
        speedSvipPop = SpeedSvipPop(this,orNull?.c_text?:"3元/3个月", object : SpeedSvipPop.OnConfirmListener{
            override fun onPay(method: Int) {
                // Both branches call buyVip the same way; only payType, stored first, tells the
                // result observer which payment channel to open.
                payType = method
                when(method){
                    //微信支付
                    2->{
                        vm?.buyVip(orNull?.level?:0,method)
                    }
                    //支付宝
                    else->{
                        vm?.buyVip(orNull?.level?:0,method)
                    }
                }
            }

        })
        DialogUtils.builder(this).asCustom(speedSvipPop).show()
    }
    fun getSetPer(historyBean: HistoryBean){
        // API 30 and above checks allFilesPermissions, and 29 and below checks
        // mediaPermissions, so every SDK level takes one branch. A grant starts the
        // download. A denial shows a toast and opens the app settings, and nothing is queued.
        if (Build.VERSION.SDK_INT >= 30) {
            if (PermissionUtils.isPermissionGroupsGranted(
                    this,
                    PermissionUtils.allFilesPermissions
                )
            ) {
                goPermission(historyBean)
            } else {
                // The explanation popup stays up while the system request is open, and both
                // callbacks dismiss it.
                val pop = XPopup.Builder(this).asCustom(NotificationMsgPopup(this,
                    listOf(PermissionDesEnum.ITEM21))).show()
                PermissionUtils.requestPermissions(this, PermissionUtils.allFilesPermissions.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        goPermission(historyBean)
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        ToastUtils2.show("请在设置中开启存储权限")
                        MainActivity.openAppSettings(this@DownLinkDealActivity)
                        pop.dismiss()
                    }

                })
            }
        }else if (Build.VERSION.SDK_INT <= 29) {
            if (PermissionUtils.isPermissionGroupsGranted(
                    this,
                    PermissionUtils.mediaPermissions
                )
            ) {
                goPermission(historyBean)
            } else {
                val pop = XPopup.Builder(this).asCustom(NotificationMsgPopup(this,
                    listOf(
                        PermissionDesEnum.ITEM1,
                        PermissionDesEnum.ITEM2,
                        PermissionDesEnum.ITEM4
                    )
                )).show()
                PermissionUtils.requestPermissions(this, PermissionUtils.mediaPermissions.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        goPermission(historyBean)
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        ToastUtils2.show("请在设置中开启存储权限")
                        MainActivity.openAppSettings(this@DownLinkDealActivity)
                        pop.dismiss()
                    }

                })
            }
        }
    }

    /**
     * Every permission grant path reaches startDownload through this method.
     */
    private fun goPermission(historyBean: HistoryBean){
        startDownload(historyBean)
    }
    /**
     * All three callbacks start the download, so the install permission never blocks it; a denial
     * or never-ask-again only adds a toast.
     */
    private fun showInstallPer(historyBean: HistoryBean) {
        val pop = XPopup.Builder(this).asCustom(
            NotificationMsgPopup(
                this,
                listOf(
                    PermissionDesEnum.ITEM20,
                )
            )
        ).show()
        PermissionUtils.requestPermissions(
            this,
            PermissionUtils.installPermissions.toList(),
            object : PermissionCallback {
                override fun onGranted() {
                    startDownload(historyBean)
                    if (pop.isShow) pop.dismiss()
                }

                override fun onDenied() {
                    startDownload(historyBean)
                    ToastUtils2.show("请在设置中开启安装外部应用权限")
                    if (pop.isShow) pop.dismiss()
                }

                override fun onNeverAskAgain(permissions: List<String>) {
                    startDownload(historyBean)
                    ToastUtils2.show("请在设置中开启安装外部应用权限")
                    if (pop.isShow) pop.dismiss()
                }

            }
        )
    }
    /**
     * The last folder listing received from folderList.
     */
    private var fileList : List<HistoryBean>? = null
    private fun startDownload(historyBean: HistoryBean) {
        try {
            vm?.saveStatistics(
                TAG,
                "匹配资源下载",
                "下载",
                historyBean.name
            )
            // The VIP state is read once, so the chosen address and the task's isVip flag always
            // agree.
            val currentIsVip = UserBiz.getInstance().userVipState
            val urlToDownload = if (currentIsVip) historyBean.vip_address else historyBean.address
            val name = fileSegment(historyBean.name)
            LogUtils.e("当前下载链接--》" + urlToDownload)
            // The lowercased address is used only for the extension test, so "…/App.APK" counts as
            // an apk; the task keeps the original address.
            val root = urlToDownload.lowercase()
            // The first match wins. An apk address gives "<name>.apk"; otherwise a non-blank ext
            // gives, for example, "<name>.zip"; a folder gives folderInDownload(name)/name;
            // anything else gives a bare "<name>".
            val target = when {
                root.endsWith(".apk") -> JinNiuStore.fileInDownload("${name}.apk")
                historyBean.ext.isNotBlank() ->
                    JinNiuStore.fileInDownload("${name}.${fileSegment(historyBean.ext)}")
                historyBean.is_folder == 1 -> {
                    val folder = JinNiuStore.folderInDownload(name)
                    File(folder, name)
                }
                else ->
                    JinNiuStore.fileInDownload(name)
            }

            // No task is built when the target file is null, yet the toast, the navigation and
            // finish below still run.
            val task = target?.let {
                DownloadTask(
                    id = historyBean.id,
                    name = historyBean.name,
                    type = historyBean.type,
                    url = if (currentIsVip) historyBean.vip_address else historyBean.address,
                    urlVip = historyBean.vip_address,
                    urlNormal = historyBean.address,
                    localPath = it.absolutePath,
                    logo = historyBean.logo ?: "",
                    startTime = System.currentTimeMillis(),
                    isVip = currentIsVip
                )
            }
            task?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    // The next serial is one past the largest stored serial, so each new task
                    // lands at the end of the queue. The row is inserted before requestStart so
                    // the hub can find the task by its id. Reading the serial and inserting are one
                    // step, so tasks queued together in a loop get serials of their own.
                    val taskToInsert = synchronized(SerialDownloadHub) {
                        // With a largest stored serial of 7, the new task gets 8.
                        val nextSerial = MyApplication.instance.db.taskDao().maxSerial() + 1
                        it.copy(serialNo = nextSerial).also { t -> MyApplication.instance.db.taskDao().insert(t) }    // 用下一个序号覆盖
                    }
                    SerialDownloadHub.requestStart(taskToInsert.id)
                }
            }
            // This runs right after the coroutine is launched, so the toast can appear before the
            // row is inserted.
            ToastUtils2.show("已加入下载队列")
            MMKVUtils.put("ISSHOWTWO",true)
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and removes
            // the activities above it, instead of stacking a new copy.
            val intent = Intent(this, MainActivity::class.java).apply{
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
            // finish sits outside the try, so the screen closes even when queuing throws.
            finish()
    }


    /**
     * Path separators are replaced so a name cannot add directory levels: "a/b\c" becomes "a_b_c".
     * A bare "." or ".." becomes "_" or "__".
     */
    private fun fileSegment(value: String): String {
        val segment = value.replace('/', '_').replace('\\', '_')
        return if (segment == "." || segment == "..") segment.replace('.', '_') else segment
    }

    private fun startSpeedAnimation(view: ImageView) {
        val startX = 0f
        // On a 1080 px screen with a 100 px drawable, endX = 1080 - 100 - 32 = 948, so the icon
        // moves 0 → 948 → 0 in each 2000 ms cycle.
        val endX = Resources.getSystem().displayMetrics.widthPixels - view.drawable.intrinsicWidth - 32f // 留出右边距
        val animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX, startX).apply {
            duration = 2000 // 动画持续时间（ms）
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator() // 匀速移动
            start()
        }
        view.tag = animator // 保存动画引用，用于停止动画
    }

    // 停止动画
    private fun stopSpeedAnimation(view: ImageView) {
        (view.tag as? ObjectAnimator)?.cancel()
    }
    override fun onDestroy() {
        super.onDestroy()
        // 页面销毁时停止动画
        stopSpeedAnimation(binding.ivAnimation)
    }
    /**
     * The speed row checks the VIP state first. Non-VIP users get the payment popup; VIP users get
     * the same download flow as lineDown.
     */
    override fun doListener() {
        binding.rlSpeed.setOnClickListener {
            if(UserBiz.getInstance().userVipState){
                // For a folder, the first tap with no adapter fetches the listing with doLoad = 1,
                // so the observer queues every file. Once the list adapter exists, only the
                // selected files are queued, and an empty selection does nothing.
                if(historyBean?.is_folder==1){
                    doLoad = 1
                    if (fileAdapter == null){
                        historyBean?.let { it1 -> vm?.getFolderList(it1.resource_id,0) }
                    }else{
                        val beans = fileAdapter?.getSelected()
                        if (!beans.isNullOrEmpty()){
                            lifecycleScope.launch {
                                beans.forEach {
                                    getSetPer(it)
                                }
                            }
                        }
                    }
                }else{
                    historyBean?.let {  getSetPer(it)}
                }

            }else{
                showSvipPop()
            }
        }
        binding.lineDown.setOnClickListener {
            if(historyBean?.is_folder==1){
                doLoad = 1
                if (fileAdapter == null){
                    historyBean?.let { it1 -> vm?.getFolderList(it1.resource_id,0)}
                }else{
                    val beans = fileAdapter?.getSelected()
                    if (!beans.isNullOrEmpty()){
                        lifecycleScope.launch {
                            beans.forEach {
                                getSetPer(it)
                            }
                        }
                    }
                }
            }else{
                historyBean?.let {  getSetPer(it)}
            }
        }
        // doLoad is left unchanged here. After onResume it is 0, so this fetch builds the
        // selectable list and does not queue files.
        binding.clInfo.setOnClickListener {
            if(historyBean?.is_folder==1){
                historyBean?.let { it1 -> vm?.getFolderList(it1.resource_id,0) }
            }
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
    }

    override fun onResume() {
        super.onResume()
        // Resetting here means a listing fetched after the user comes back is shown as a list
        // unless a download tap sets queue mode again.
        doLoad = 0
    }

    companion object {
        private const val TAG: String = "DownLinkDealActivity"

        /**
         * A type of 1 records the launch statistic; recommendation clicks pass 0. The bean travels
         * as a Serializable extra, which doInit reads back.
         */
        @JvmStatic
        fun start(context: Context, historyBean: HistoryBean, type:Int) {
            val intent = Intent(context, DownLinkDealActivity::class.java)
            intent.putExtra("historyBean",historyBean)
            intent.putExtra("goType",type)
            context.startActivity(intent)
        }
    }
}
