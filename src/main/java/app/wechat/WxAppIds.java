/*
 * Chooses a WeChat app id string by matching the running app's package name against a fixed list,
 * and returns one fixed app key.
 */
package app.wechat;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public final class WxAppIds {
    public static String getWechatAppId() {
        // The AppUtils.getAppPackageName() result is compared against each string in order and the first match wins; a
        // null result matches none of them.
        if (TextUtils.equals(AppUtils.getAppPackageName(), "com.cqyxs.jinniu")) {
            return "YOUR_WECHAT_APP_ID_1";
        }else if(TextUtils.equals(AppUtils.getAppPackageName(),"com.xzz.baixtong")){
            return "YOUR_WECHAT_APP_ID_2";
        }else if(TextUtils.equals(AppUtils.getAppPackageName(),"com.xzx.wnhtwang")){
            return "YOUR_WECHAT_APP_ID_3";
        }else if(TextUtils.equals(AppUtils.getAppPackageName(),"com.yxs.zhigcamera")){
            return "YOUR_WECHAT_APP_ID_4";
        }else if(TextUtils.equals(AppUtils.getAppPackageName(),"com.zj.laikan")){
            return "YOUR_WECHAT_APP_ID_5";
        }else if(TextUtils.equals(AppUtils.getAppPackageName(),"com.up.potato")){
            return "YOUR_WECHAT_APP_ID_6";
        }else if(TextUtils.equals(AppUtils.getAppPackageName(),"com.zj.tiankong")){
            return "YOUR_WECHAT_APP_ID_7";
        }else if(TextUtils.equals(AppUtils.getAppPackageName(),"com.zj.ttzdj")){
            return "YOUR_WECHAT_APP_ID_8";
        }
        // Any package not listed falls back to the same id as the first entry.
        return "YOUR_WECHAT_APP_ID_1";
    }

    /**
     * Returns the same constant whatever the package name is.
     */
    public static String getAppKey() {
        return "YOUR_APP_KEY";
    }
}
