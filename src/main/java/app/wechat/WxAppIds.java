package app.wechat;

import android.text.TextUtils;

import com.blankj.utilcode.util.d_2;

public final class WxAppIds {
    public static String getWechatAppId() {
        // The d_2.d() result is compared against each string in order and the first match wins; a
        // null result matches none of them.
        if (TextUtils.equals(d_2.d(), "com.cqyxs.jinniu")) {
            return "YOUR_WECHAT_APP_ID_1";
        }else if(TextUtils.equals(d_2.d(),"com.xzz.baixtong")){
            return "YOUR_WECHAT_APP_ID_2";
        }else if(TextUtils.equals(d_2.d(),"com.xzx.wnhtwang")){
            return "YOUR_WECHAT_APP_ID_3";
        }else if(TextUtils.equals(d_2.d(),"com.yxs.zhigcamera")){
            return "YOUR_WECHAT_APP_ID_4";
        }else if(TextUtils.equals(d_2.d(),"com.zj.laikan")){
            return "YOUR_WECHAT_APP_ID_5";
        }else if(TextUtils.equals(d_2.d(),"com.up.potato")){
            return "YOUR_WECHAT_APP_ID_6";
        }else if(TextUtils.equals(d_2.d(),"com.zj.tiankong")){
            return "YOUR_WECHAT_APP_ID_7";
        }else if(TextUtils.equals(d_2.d(),"com.zj.ttzdj")){
            return "YOUR_WECHAT_APP_ID_8";
        }
        // Any value not matched above gets the same id as the first branch.
        return "YOUR_WECHAT_APP_ID_1";
    }

    public static String getAppKey() {
        return "YOUR_APP_KEY";
    }
}
