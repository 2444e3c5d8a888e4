/*
 * Renders the user's profile page: login state, masked phone and ID, storage and traffic usage
 * bars and VIP status, and sends taps to the login, profile, VIP, settings, agreement and support
 * pages. Drawing happens in updateLoginInfo. initView ties it to the view model's user LiveData,
 * so each non-null user redraws the page, and onResume asks the view model for user info again.
 * Most shown values are read through UserBiz.userInfoFromMMKV and the SPF_IS_LOGIN flag, not from
 * the emitted user object. Logging out clears those MMKV entries and then calls the view model.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.util.UrlConfig
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.InfoActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.SettingActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentMineBinding
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import wechat.WeChatUtils
import mathutil.MathUtil

class MineFragment : BaseMVVMFragment<MainViewModel, FragmentMineBinding>() {

    /**
     * Refreshed from UserBiz on every updateLoginInfo call and used only in the ID label.
     */
    private var userUid: String = ""

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A flag value of 0 hides both the VIP entry and its icon, and any other value shows them.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main == 0) {
            binding.idMineVip.visibility = View.GONE
            binding.idMineVipIv.visibility = View.GONE
        } else {
            binding.idMineVip.visibility = View.VISIBLE
            binding.idMineVipIv.visibility = View.VISIBLE
        }


        // Only the non-null check uses the emitted user; updateLoginInfo reads everything it needs
        // from UserBiz itself.
        vm?.user?.observe(this) {
            if (it != null) updateLoginInfo()

        }
    }


    /**
     * Redraws the whole page from current UserBiz and DownloadLimit state, so it can be called
     * repeatedly without leftovers, apart from the VIP observer handled below.
     */
    private fun updateLoginInfo() {
        userUid = UserBiz.getInstance().userId
        val phone = UserBiz.getInstance().userInfoFromMMKV.phone ?: ""
        GlideUtil.load(
            requireContext(), UserBiz.getInstance().userInfoFromMMKV.avatar, binding.headImg
        )
        // The stored login flag decides which of the login and logout buttons is shown, and
        // whether the phone appears after the ID.
        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            binding.tvLogin.visibility = View.GONE
            binding.tvExit.visibility = View.VISIBLE
            //处理脱敏手机号
            val mPhone = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            binding.idMinePhone.text = UserBiz.getInstance().userInfoFromMMKV.nickname
            binding.idMineName.text = "ID:" + userUid + "  " + mPhone
        } else {
            binding.tvLogin.visibility = View.VISIBLE
            binding.tvExit.visibility = View.GONE
            binding.idMinePhone.text = UserBiz.getInstance().userInfoFromMMKV.nickname
            binding.idMineName.text = "ID:" + userUid
        }
        binding.tvKong.text = UserBiz.getInstance().userInfoFromMMKV.storage_used.toString()
        val usedSpace: Long = DownloadLimit.getCurrencyBytes()
        LogUtils.e("已使用流量---》》》" + DownloadLimit.getCurrencyBytes())
        // The traffic label shows the byte count from DownloadLimit.getCurrencyBytes in readable
        // form.
        binding.tvSize.text = JinNiuStore.toHumanSize(usedSpace)
        // With max 100, the fixed values below read as rough percentages.
        binding.progressbar2.max = 100

        // The bar is chosen from the unit text in storage_used, checked in the order KB, MB, GB,
        // TB. For example "300 MB" gives 5, and a string with none of these units gives 0.
        if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("KB")) {
            binding.progressbar2.progress = 2
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("MB")) {
            binding.progressbar2.progress = 5
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("GB")) {
            binding.progressbar2.progress = 25
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("TB")) {
            binding.progressbar2.progress = 100
        } else {
            binding.progressbar2.progress = 0
        }


        //空间会员
        if (UserBiz.getInstance().userVipState) {
            binding.clCun.visibility = View.VISIBLE
            if (UserBiz.getInstance().userSVIP) { // svip
                binding.tvSizeZong.text = "/无限制"
                binding.progressbar1.max = 100
                // SVIP draws a fixed 5-of-100 bar and does not read the real usage.
                binding.progressbar1.progress = 5
                binding.tvVipState.text = "您已是SVIP会员"
                binding.tvDesc.text = "尊享5T空间·海量资源·高速下载"
                binding.tvKongZong.text = "/5TB"
                binding.idMineVipIv.setBackgroundResource(R.drawable.ic_user_svip)
            } else {// vip
                // The observer of an earlier call is removed first, so only one draws the bars.
                UserBiz.getInstance().liveVipCount.removeObservers(this)
                UserBiz.getInstance().liveVipCount.observe(this) {

                    val count = MathUtil.atLeast(it, 1)
                    // Quota is 1.5 GB per count, scaled by 4/3 on channel 6202. For example, a count of 2
                    // gives 3.0, or 4.0 on 6202.
                    var quotaGb: Double = 1.5 * count
                    if (ChannelUtils.getChannel() == "6202") quotaGb = (quotaGb * 4) / 3
                    binding.tvVipState.text = "您已是VIP会员"
                    // Bytes are divided by 1024^3, so 1610612736 bytes gives 1.5.
                    val usedGb: Double = DownloadLimit.getTotalBytes() / 1073741824.0
                    val usedText = "%.2f".format(usedGb)

                    LogUtils.e("已使用流量--》$usedText")
                    // Both sides are scaled by 100 so the integer bar keeps two decimals. For
                    // example, a 3.0 quota and 1.5 used give max 300 and progress 150, which is
                    // half full.
                    binding.progressbar1.max = (quotaGb * 100).toInt()
                    binding.progressbar1.progress = (usedGb * 100).toInt()
                    // quotaGb is a Double, so this shows "/3.0GB" rather than "/3GB".
                    binding.tvSizeZong.text = "/" + quotaGb + "GB"
                }

                binding.tvDesc.text = "尊享1T空间·海量资源·高速下载"

                binding.tvKongZong.text = "/1TB"
                binding.idMineVipIv.setBackgroundResource(R.drawable.ic_user_vip)
            }

            binding.idMineVipTv.visibility = View.VISIBLE
            // A null vip_end shows the lifelong label instead of an end date.
            binding.idMineVipTv.text =
                if (UserBiz.getInstance().userInfoFromMMKV.vip_end != null) "会员到期时间：" + UserBiz.getInstance().userInfoFromMMKV.vip_end
                else "会员有效期：终身"
        } else {
            // For a non-VIP user the storage card and the expiry text are hidden and the no-VIP
            // icon is shown.
            binding.clCun.visibility = View.GONE
            binding.idMineVipIv.setBackgroundResource(R.drawable.ic_me_no_vip)
            binding.idMineVipTv.visibility = View.GONE
        }
    }

    override fun doListener() {
        // 登录/个人信息 页面
        binding.idMineRl.setOnClickListener {

            // The login flag is read on each tap, so the target follows the current state and not
            // the state at the last redraw.
            if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                LoginActivity.start(requireContext())
            } else {
                InfoActivity.start(requireContext())
            }
        }
        // vip 页面
        binding.idMineVip.setOnClickListener {
            // The second argument labels which entry opened the VIP page: this one is the VIP row,
            // the one below is the storage card.
            VipActivity.start(requireContext(), "我的")
        }

        //空间钱包
        binding.clCun.setOnClickListener {
            VipActivity.start(requireContext(), "存储区")

        }
        // 设置界面
        binding.idMineNew.setOnClickListener {
            SettingActivity.start(requireContext())
        }

        //隐私协议
        binding.idMinePrivacy.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                UrlConfig.privacyPolicy,
                "隐私协议"
            )

        }

        //用户协议
        binding.idMineService.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                UrlConfig.userAgreement,
                "用户协议"
            )
        }

        //免责声明
        binding.idMineFeedBack.setOnClickListener {
            WebViewActivity.start(requireContext(), "https://agreements.example/aliXY/jn_mianze.html", "免责协议")
        }

        // 联系客服
        binding.idMineCus.setOnClickListener {

            // Customer support opens only when WeChat is installed; otherwise a toast asks the
            // user to install it.
            if (WeChatUtils.isWeChatInstalled()) {
                WebViewActivity.start(
                    requireContext(),
                    "https://work.weixin.qq.com/kfid/YOUR_KF_ID",
                    "联系客服"
                )
            } else {
                ToastUtils2.show("请安装微信客户端")
            }
        }

        //退出登录
        binding.tvExit.setOnClickListener {

            // Logout waits for confirmation in a MessagePop dialog, and cancelling does nothing.
            DialogUtils.builder(requireContext()).asCustom(
                MessagePop(
                    requireContext(),
                    "退出",
                    "退出后，用户相关信息会清除哦，确定退出吗？",
                    "确认",
                    object : MessagePop.OnConfirmListener {
                        override fun onCancel() {
                        }

                        // The stored user info and login flag are cleared before temporaryLogin
                        // runs, so later reads of SPF_IS_LOGIN, such as in updateLoginInfo and the
                        // header click, see the logged-out state.
                        override fun onConfirm() {
                            MMKV.defaultMMKV().encode("USER_INFO", "")
                            MMKV.defaultMMKV().encode("SPF_IS_LOGIN", false)
                            vm?.temporaryLogin()
                        }
                    }

                )
            ).show()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first time, so data changed on
        // other pages is requested again.
        vm?.userInfo()
    }
}
