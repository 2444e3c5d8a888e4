/*
 * Decides whether the analytics and crash-reporting SDKs may start fully, based on a stored
 * privacy-consent flag. savePrivacy writes a boolean under the "Privacy" key in SPUtils, and
 * isAgree reads it back, giving false if it was never saved. initSdk branches on that flag. With
 * consent it runs umInit (UMConfigure setup, page collection and an OAID lookup) and then
 * CrashReport. Without consent it only calls UMConfigure.preInit. Consent must be saved before
 * initSdk is called for the full path to run.
 */
package com.lb.util;

import app.wechat.WxAppIds;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class PrivacyUtils {

    public static final PrivacyUtils INSTANCE = new PrivacyUtils();

    private PrivacyUtils() {
    }

    public static boolean isAgree() {
        return SPUtils.getInstance().getBoolean( "Privacy", false);
    }


    /**
     * 进行初始化
     */
    private void umInit() {
        // 正式初始化
        UMConfigure.init(Utils.getApp(),
                WxAppIds.getAppKey(),
                ChannelUtils.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, null);

        // Page views are collected automatically, and SDK logging is on only in debuggable builds.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled( AppUtils.isAppDebug());

        // 获取OAID
        UMConfigure.getOaid(Utils.getApp(), oaid -> {
            // An empty OAID from UMConfigure is dropped: nothing is stored and the OaidHelper
            // fallback is not tried.
            if (!TextUtils.isEmpty(oaid)) {
                // 验证OAID的有效性
                if (OaidHelper.isValidOaid(oaid)) {
                    // The OAID is cached under KEY_OAID, the same key that TelephoneUtil.getOaid
                    // reads and returns.
                    MMKVUtils.put("KEY_OAID", oaid);
                } else {
                    // 如果UMConfigure获取的OAID无效，尝试使用OaidHelper获取
                    OaidHelper.getOaid(Utils.getApp(), new OaidHelper.OaidCallback() {
                        @Override
                        public void onSuccess(String oaid) {
                            MMKVUtils.put("KEY_OAID", oaid);
                        }

                        @Override
                        public void onError(String error) {
                            Log.e("OAID", "获取失败: " + error);
                        }
                    });
                }
            }
        });
    }

    public final void initSdk() {
        if (isAgree()) {
            Log.d("PrivacyUtils", "initSdk: ");
            umInit();
            CrashReport.initCrashReport(Utils.getApp(), UrlConfig.INSTANCE.getBuglyId(), AppUtils.isAppDebug());
        } else {
            UMConfigure.preInit(Utils.getApp(), WxAppIds.getAppKey(), ChannelUtils.getChannel());
        }
    }

    public final void savePrivacy(boolean agree) {
        SPUtils.getInstance().put("Privacy", agree);
    }
}
