/*
 * Stores the online configuration as a JSON string under the MMKV key "ONLINE_CONFIG" and reads it
 * back as an OnlineConfigBean. A lazily created singleton gives callers one shared instance.
 */
package com.lb.ykzyonline.biz;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.lb.data.OnlineConfigBean;
import com.tencent.mmkv.MMKV;

public class OnlineBiz {
    private static OnlineBiz instance;

    public static OnlineBiz getInstance() {
        if (instance == null) {
            instance = new OnlineBiz();
        }
        return instance;
    }

    /**
     * Returns null when nothing is stored, the stored string is empty, or Gson yields no object.
     */
    public OnlineConfigBean getOnlineConfig() {
        String jsonContent = MMKV.defaultMMKV().decodeString("ONLINE_CONFIG", "");
        if (!TextUtils.isEmpty(jsonContent)) {
            OnlineConfigBean configBean = GsonUtils.fromJson(jsonContent, OnlineConfigBean.class);
            if (configBean != null) return configBean;
        }
        return null;
    }

    public void saveConfigInfo(String jsonInfo) {
        MMKV.defaultMMKV().encode("ONLINE_CONFIG", jsonInfo);
    }
}
