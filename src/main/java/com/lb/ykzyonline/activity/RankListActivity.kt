/*
 * Shows a ranked list fetched from the API in a vertical RecyclerView and opens
 * DownLinkDealActivity for a tapped entry. It also runs a VIP purchase through observers on the
 * shared MainViewModel. A buy order emitted by buyVipBean is paid with Alipay. A successful
 * payment triggers findOrder, and findOrderBean's result then refreshes the user and VIP state,
 * records statistics and may send the user to log in. These observers are registered once in
 * doInit, so every later emission from the view model passes through them.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.toast
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityTransferBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import unnamed.BuyOrderResult

class RankListActivity : BaseMVVMActivity<MainViewModel, ActivityTransferBinding>() {
    private var adapter: RankAdapter? = null
    private var orNull: VipInfoBean? = null
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RankListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityTransferBinding {
        return ActivityTransferBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // The first title is used only when is_show_main is exactly 1; any other value, including
        // 0, gives the second title.
        binding.titleBar.setTitle(if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1)"热门游戏" else "热门资源")
        // The list is built only when the request succeeds and returns a non-null body, so on
        // failure the RecyclerView gets no adapter.
        launchFlow(requestCall = {
            ApiFactory.getApi().getRankList()
        }, successBlock = {
            it?.run {
                initRecyclerView(this)
            }
        })
        vm?.getVipList()
        vm?.vipInfo?.observe(this, Observer {
            it?.also {
                // Only the first entry of the VIP info result is kept (none when it is empty).
                orNull = it.firstOrNull()
            }
        })
        // Each non-null order emitted here starts its own Alipay payment; success passes that
        // order's id to findOrder, whose result arrives through findOrderBean below.
        vm?.buyVipBean?.observe(this, Observer {
            it?.also { buy->
                BuyTools.get()
                    .context(this)
                    .aliPay(buy,object :BuyTools.IBuyCallback<BuyOrderResult>{
                        override fun success(code: Int, data: BuyOrderResult) {
                            vm?.findOrder(buy.orderId)
                        }

                        override fun failed(message: String) {

                        }

                        override fun cancel() {
                            "支付取消".toast()
                        }
                    })
            }
        })
        // A non-null order result counts as paid, while a null emission is treated as a failed
        // payment and logged with the same source labels.
        vm?.findOrderBean?.observe(this, Observer {
            it?.also {
                "支付成功".toast()
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData();
                vm?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP", "")
                // Ask the user to sign in after paying if not logged in yet
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this)
                }
            } ?: kotlin.run {
                "支付失败".toast()
                vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "")
            }
        })


    }

    /**
     * When list is null, adapter becomes null and the RecyclerView is left without an adapter.
     */
    private fun initRecyclerView(list: MutableList<HistoryBean>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        adapter = list?.run {
            RankAdapter(this, object : RankAdapter.OnItemClickListener {
                override fun onItemClick(titlePosition: Int, labelPosition: Int) {
                    // labelPosition indexes straight into the list given to this adapter, so it
                    // must be a valid position in that list; the picked entry is passed on with 0.
                    DownLinkDealActivity.start(this@RankListActivity, this@run[labelPosition], 0)
                }
            })
        }
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun doListener() {
    }
}
