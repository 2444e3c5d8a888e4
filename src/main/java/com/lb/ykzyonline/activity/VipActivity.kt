/*
 * Runs the VIP purchase screen: it loads the plan list, lets the user pick a plan and a payment
 * method, then pays and confirms the order. In doInit the online config sets which payment methods
 * are offered. It then requests the plans, and the vipInfo observer builds the list and the
 * current choice in orNull. Tapping pay calls buyVip with that plan's level and payType. The
 * buyVipBean observer sends the order to BuyTools as a WeChat or Alipay payment. On success it
 * asks for findOrder, and the findOrderBean observer reports the result and closes the screen. On
 * back press, a retention popup may offer the purchase again through the same buyVip path.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.extension.DialogUtils
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.ServerDomain
import com.lb.provider.ServerDomainType
import com.lb.util.GlideUtil
import com.lb.ykzyonline.adapter.VipAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityVipBinding
import com.lb.ykzyonline.dialog.VipBackPop
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.util.FirstLaunchDaily
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.launch

import unnamed.BuyOrderResult

class VipActivity :BaseMVVMActivity<MainViewModel, ActivityVipBinding>() {
    /**
     * Payment method code: 1 is Alipay and 2 is WeChat. The chooser clicks, the config defaults
     * and the forced value when one method is hidden all set it, and buyVip and the order observer
     * read it.
     */
    var payType = 1
    /**
     * Label added to the statistics source text "来源-会员页-…". The retention popup overwrites it with
     * its own label before it buys.
     */
    var payStr = "支付宝"
    /**
     * Plan that will be bought. It stays null until the plan list arrives, and the pay calls then
     * send level 0.
     */
    private var orNull: VipInfoBean? = null
    private var vipList: MutableList<VipInfoBean>? = null
    /**
     * Taken from the launch intent. It is passed to the adapter and added to every payment
     * statistic.
     */
    var gameName = ""

    /**
     * showPayType：0展示所有  1  只展示支付宝  2 只展示微信支付
     */
    private var showPayType = 0

    companion object {
        @JvmStatic
        fun start(context: Context, gameName: String) {
            val starter = Intent(context, VipActivity::class.java)
            starter.putExtra("gameName", gameName)
            context.startActivity(starter)
        }
    }

    override fun getViewBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(layoutInflater)
    }

    /**
     * Runs on every vipInfo emission and builds a new adapter each time. Tapping an item only
     * moves orNull and starts no purchase.
     */
    private fun initRecyclerView(data: MutableList<VipInfoBean>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = VipAdapter(data, gameName, object : VipAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                orNull = data[position]
            }
        })
        // The plan bought is the plan the adapter highlights (item 0, or item 1 by its rules). Needs
        // a non-empty list, and at least two items when item 1 is highlighted, or the index throws.
        this.orNull = data[adapter.tempPosition]
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
    }

    private var vipBackPop: VipBackPop? = null

    override fun doInit() {
        // A missing extra gives a null here, and Kotlin's toString on null yields the text "null",
        // not an empty string.
        gameName = intent.getStringExtra("gameName").toString()
        binding.idIvPrivate.isSelected = true
        payType = OnlineBiz.getInstance().onlineConfig.default_pay_type
        showPayType = OnlineBiz.getInstance().onlineConfig.show_pay_type
        GlideUtil.load(this, UserBiz.getInstance().userInfoFromMMKV.avatar, binding.headImg)
        // With showPayType 0 both methods are shown and the default is highlighted. Otherwise the
        // chooser is hidden and payType is forced. For example, show_pay_type 2 gives payType 2
        // even when default_pay_type is 1.
        if (showPayType == 0) {
            binding.llPay.visibility = View.VISIBLE
            if (payType == 2) {
                binding.ivWechat.isSelected = true
                binding.ivAlipay.isSelected = false
                payStr = "微信"
            } else {
                binding.ivAlipay.isSelected = true
                binding.ivWechat.isSelected = false
                payStr = "支付宝"
            }
        } else {
            binding.llPay.visibility = View.GONE
            payType = if (showPayType == 1) {
                1
            } else {
                2
            }
        }
        // The result arrives through the vipInfo observer below, not as a return value.
        vm?.getVipList()

        // Null emissions are ignored. The list is copied so the screen holds its own mutable list.
        vm?.vipInfo?.observe(this) { data ->
            if (data != null) {
                vipList = data.toMutableList()
                initRecyclerView(vipList!!)
            }
        }
        // payType is read when the order arrives, so it uses the method selected at the time of
        // the pay tap.
        vm?.buyVipBean?.observe(this) {
            if (it != null) {
                if (payType == 2) {
                    BuyTools.get().context(this).wxPay(it, object : BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun success(tag: Int, data: BuyOrderResult) {
                            // A success from the payment SDK only starts a server lookup of the
                            // order. The purchase counts as done only when findOrderBean delivers
                            // a non-null result.
                            vm?.findOrder(it.orderId)
                        }

                        override fun failed(message: String) {

                        }

                        override fun cancel() {
                            // A cancel is logged with the current payStr and shown as a toast. The
                            // screen stays open for another try.
                            vm?.saveStatistics("VipActivity", "支付取消", "来源-会员页-" + payStr, gameName)
                            ToastUtils2.show("支付取消")
                        }
                    })
                } else {
                    BuyTools.get().context(this).aliPay(it, object : BuyTools.IBuyCallback<BuyOrderResult> {
                        override fun success(tag: Int, data: BuyOrderResult) {
                            vm?.findOrder(it.orderId)
                        }

                        override fun failed(message: String) {

                        }

                        override fun cancel() {
                            vm?.saveStatistics("VipActivity", "支付取消", "来源-会员页-" + payStr, gameName)
                            ToastUtils2.show("支付取消")
                        }
                    })
                }
            }
        }
        // A non-null order result means paid and a null result means failed. Only the paid branch
        // refreshes the user and closes the screen.
        vm?.findOrderBean?.observe(this) {
            if (it != null) {
                ToastUtils2.show("支付成功")
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData()
                binding.tvVipState.text = "您已经是超级会员"
                vm?.saveStatistics("VipActivity", "支付成功", "来源-会员页-" + payStr, gameName)
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(this@VipActivity)
                }
                // If the stored login flag is false, the login screen opens before this screen
                // finishes.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this)
                }
                finish()
            } else {
                ToastUtils2.show("支付失败")
                vm?.saveStatistics("VipActivity", "支付失败", "来源-会员页-" + payStr, gameName)
            }
        }
        // Loads the service statement text. A null result leaves the existing text in place.
        vm?.launchFlow(
            request = {
                ApiFactory.getApi().serviceStatement()
            },
            success = {
                it?.let { binding.tvVipContent.text = it }
            },
        )
    }

    override fun doListener() {
        binding.llAlipay.setOnClickListener {
            binding.ivAlipay.isSelected = true
            binding.ivWechat.isSelected = false
            payType = 1
            payStr = "支付宝"
        }
        binding.llWechat.setOnClickListener {
            binding.ivWechat.isSelected = true
            binding.ivAlipay.isSelected = false
            payType = 2
            payStr = "微信"
        }
        // Flips the stored buy_vip_private flag and mirrors the new value in the checkbox icon.
        binding.idRlPrivate.setOnClickListener {
            val state = MMKV.defaultMMKV().decodeBool("buy_vip_private", false)
            if (state) {
                binding.idIvPrivate.isSelected = false
                MMKV.defaultMMKV().putBoolean("buy_vip_private", false)
            } else {
                binding.idIvPrivate.isSelected = true
                MMKV.defaultMMKV().putBoolean("buy_vip_private", true)
            }
        }
        binding.idVipTvTxt.setOnClickListener {
            // The agreement page address is built from the API domain, so it follows whichever
            // server domain is configured.
            WebViewActivity.start(this, ServerDomain.get(ServerDomainType.API) + "aliXY/ns_vip_service.html", "会员协议")
        }

        binding.tvPay.setOnClickListener {
            vm?.saveStatistics("VipActivity", "会员页支付", "点击", "")
            // Sends level 0 when no plan has been chosen yet.
            vm?.buyVip(orNull?.level ?: 0, payType)
        }
    }

    /**
     * userInfo() is only requested here. The labels below read the user info cached in MMKV, so
     * they show the state cached at resume time.
     */
    override fun onResume() {
        super.onResume()
        vm?.userInfo()
        binding.idProgressBar.max = 100
        binding.tvUsed.text = UserBiz.getInstance().userInfoFromMMKV.storage_used.toString()
        // The progress bar shows only the unit of the used-storage text: "300MB" gives 5, "2GB"
        // gives 25, "1TB" gives 100, and any other text gives 0. MB is checked first.
        if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("MB")) {
            binding.idProgressBar.progress = 5
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("GB")) {
            binding.idProgressBar.progress = 25
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("TB")) {
            binding.idProgressBar.progress = 100
        } else {
            binding.idProgressBar.progress = 0
        }
        // The VIP tier picks both the status text and the quota shown after the usage: SVIP gets
        // /5TB, VIP gets /1TB and non-members get /10G.
        if (UserBiz.getInstance().userVipState) {
            if (UserBiz.getInstance().userSVIP) {
                binding.tvVipState.text = "您已经是SVIP会员"
                binding.tvDesc.text = "/5TB"
            } else {
                binding.tvVipState.text = "您已经是VIP会员"
                binding.tvDesc.text = "/1TB"
            }
        } else {
            binding.tvVipState.text = "您还不是VIP会员"
            binding.tvDesc.text = "/10G"
        }
    }


    /**
     * Returns early while a popup is already showing, so repeated back presses do not stack
     * dialogs. Each new showing builds a fresh VipBackPop.
     */
    private fun showBack() {
        vipBackPop?.run {
            if (isShow) {
                return
            }
        }
        vm?.saveStatistics("CloudFragment", "会员挽留弹窗", "展示", "")
        vipBackPop = VipBackPop(this, object : VipBackPop.OnConfirmListener {
            // Buys the same plan and method as the pay button, but logs the purchase under the
            // popup's label. The order then goes through the same buyVipBean observer.
            override fun onPay() {
                payStr = "会员挽留弹窗"
                vm?.buyVip(orNull?.level ?: 0, payType)
                vipBackPop?.dismiss()
            }

            override fun onCancel() {
                vipBackPop?.dismiss()
                finish()
            }
        })
        DialogUtils.builder(this).asCustom(vipBackPop).show()
    }

    override fun onBackPressed() {
        // The retention popup appears only when FirstLaunchDaily.isFirstToday() returns true. In
        // every other case back simply closes the screen.
        if (FirstLaunchDaily.isFirstToday()) {
            showBack()
        } else {
            finish()
        }
    }

}
