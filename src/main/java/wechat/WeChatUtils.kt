package wechat

import app.wechat.WxAppIds
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Whether WeChat is on this device (needed to pay or open its mini program). */
object WeChatUtils {
    @JvmStatic
    fun isWeChatInstalled(): Boolean =
        WXAPIFactory.createWXAPI(Utils.getApp(), WxAppIds.getWechatAppId(), true).isWXAppInstalled
}
