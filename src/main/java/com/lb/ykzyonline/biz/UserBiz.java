/*
 * Keeps the user record as JSON under the MMKV key "USER_INFO". Each getter re-reads and re-parses
 * it, so a write by saveUserInfo or openVip shows up on the next read. The two LiveData fields
 * change only when refreshVipLiveData or realtimeVipCount posts to them. setUpdateTimes resets the
 * daily counters once per calendar day.
 */
package com.lb.ykzyonline.biz;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.lb.data.ProvinceConfigBean;
import com.lb.data.UserInfoBean;
import com.lb.util.ChannelUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.List;

public class UserBiz {


    /**
     * Starts false and changes only through refreshVipLiveData; postValue delivers the new value
     * to observers later, on the main thread.
     */
    private final MutableLiveData<Boolean> liveVipState = new MutableLiveData<>(false);

    public LiveData<Integer> getLiveVipCount() {
        return liveVipCount;
    }

    /**
     * Mirrors the "vip_count" MMKV integer, starting at 0, and changes only when realtimeVipCount
     * runs.
     */
    private final MutableLiveData<Integer> liveVipCount = new MutableLiveData<>(0);

    public LiveData<Boolean> getLiveVipState() {
        return liveVipState;
    }

    public void refreshVipLiveData() {
        boolean vipState = getUserVipState();
        liveVipState.postValue(vipState);
    }

    /**
     * Reads "vip_count", 0 if absent, posts it and also returns it, so the caller need not wait
     * for the LiveData update.
     */
    public int realtimeVipCount() {
        int count = MMKV.defaultMMKV().getInt("vip_count", 0);
        liveVipCount.postValue(count);
        return count;
    }

    private static UserBiz instance;

    public static UserBiz getInstance() {
        if (instance == null) {
            instance = new UserBiz();
        }
        return instance;
    }

    /**
     * Channels "0000" and "-100" get 999 of each counter. Otherwise a non-VIP gets 3 edits and 1
     * test, and a VIP gets 10 edits and 50 tests.
     */
    private void setSpTimes() {
        LogUtils.e("setSpTimes--" + getInstance().getUserVipState());
        if (ChannelUtils.getChannel().equals("0000") || ChannelUtils.getChannel().equals("-100")) {
            MMKV.defaultMMKV().encode("spf_edit_count", 999);
            MMKV.defaultMMKV().encode("spf_test_count", 999);
        } else {
            if (!getInstance().getUserVipState()) {
                MMKV.defaultMMKV().encode("spf_edit_count", 3);
                MMKV.defaultMMKV().encode("spf_test_count", 1);
            } else {
                MMKV.defaultMMKV().encode("spf_edit_count", 10);
                MMKV.defaultMMKV().encode("spf_test_count", 50);
            }
        }
    }

    /**
     * If "SPF_LAST_DAY" is empty or differs from today's yyyy-MM-dd string, the counters are reset
     * and today is stored. Further calls on the same day leave the counters as they are.
     */
    public void setUpdateTimes() {
        String decodeString = MMKV.defaultMMKV().decodeString("SPF_LAST_DAY", "");
        if (TextUtils.isEmpty(decodeString) || !decodeString.equals(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))) {
            setSpTimes();
            MMKV.defaultMMKV().encode("SPF_LAST_DAY", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        }
    }

    /**
     * Any vip_level above 0 counts as VIP; a missing or unparsable record gives false.
     */
    public boolean getUserVipState() {
        String jsonContent = MMKV.defaultMMKV().decodeString("USER_INFO", "");
        int vip_level = 0;
        if (!TextUtils.isEmpty(jsonContent)) {
            UserInfoBean userInfoBean = GsonUtils.fromJson(jsonContent, UserInfoBean.class);
            if (userInfoBean != null) {
                vip_level = userInfoBean.getVip_level();
                if (vip_level > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only vip_level exactly 4 counts, so the level 1 that openVip writes gives false here.
     */
    public boolean getUserSVIP() {
        String jsonContent = MMKV.defaultMMKV().decodeString("USER_INFO", "");
        int vip_level = 0;
        if (!TextUtils.isEmpty(jsonContent)) {
            UserInfoBean userInfoBean = GsonUtils.fromJson(jsonContent, UserInfoBean.class);
            if (userInfoBean != null) {
                vip_level = userInfoBean.getVip_level();
                if (vip_level == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the token only for a record with id above 0; otherwise it returns the empty string.
     */
    public String getToken() {
        String jsonContent = MMKV.defaultMMKV().decodeString("USER_INFO", "");
        if (!TextUtils.isEmpty(jsonContent)) {
            UserInfoBean userInfoBean = GsonUtils.fromJson(jsonContent, UserInfoBean.class);
            if (userInfoBean != null && userInfoBean.getId() > 0) return userInfoBean.getToken();
        }
        return "";
    }

    /**
     * Unlike getToken there is no id check, so a parsed record with id 0 yields "0".
     */
    public String getUserId() {
        String jsonContent = MMKV.defaultMMKV().decodeString("USER_INFO", "");
        if (!TextUtils.isEmpty(jsonContent)) {
            UserInfoBean userInfoBean = GsonUtils.fromJson(jsonContent, UserInfoBean.class);
            if (userInfoBean != null) return "" + userInfoBean.getId();
        }
        return "";
    }

    public UserInfoBean getUserInfoFromMMKV() {
        String jsonContent = MMKV.defaultMMKV().decodeString("USER_INFO", "");
        if (!TextUtils.isEmpty(jsonContent)) {
            UserInfoBean userInfoBean = GsonUtils.fromJson(jsonContent, UserInfoBean.class);
            if (userInfoBean != null && userInfoBean.getId() > 0) return userInfoBean;
        }
        return null;
    }

    public void saveUserInfo(String jsonInfo) {
        MMKV.defaultMMKV().encode("USER_INFO", jsonInfo);
    }

    /**
     * Sets vip_level to 1 and writes the record back; with no stored record nothing changes.
     * liveVipState keeps its old value until refreshVipLiveData runs.
     */
    public void openVip() {
        String jsonContent = MMKV.defaultMMKV().decodeString("USER_INFO", "");
        if (!TextUtils.isEmpty(jsonContent)) {
            UserInfoBean userInfoBean = GsonUtils.fromJson(jsonContent, UserInfoBean.class);
            if (userInfoBean != null) {
                userInfoBean.setVip_level(1);
                UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(userInfoBean));
            }
        }
    }

    /**
     * Parses the list from Config.PROVINCE_SELECT_SUB on every call and returns the first entry
     * whose province equals the argument exactly. An empty province or no match gives null.
     */
    public ProvinceConfigBean getProvinceConfig(String province) {
        if (TextUtils.isEmpty(province)) return null;
        Type type = new TypeToken<List<ProvinceConfigBean>>() {
        }.getType();
        List<ProvinceConfigBean> mBatchList = GsonUtils.fromJson(Config.PROVINCE_SELECT_SUB, type);
        LogUtils.e("mBatchList---->>0000>>>" + mBatchList.toString());
        for (int i = 0; i < mBatchList.size(); i++) {
            if (province.equals(mBatchList.get(i).getProvince())) {
                LogUtils.e("mBatchList---->>1>>>" + mBatchList.get(i).toString());
                return mBatchList.get(i);
            }
        }
        return null;
    }
}
