/*
 * Reads the app's channel through ChannelReaderUtil, with fixed fallback values, and builds an
 * abbreviation from a comma-separated list.
 */
package com.lb.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelUtils {

    /**
     * 获取渠道
     */
    public static String getChannel(){
        try {
            // A missing or empty channel returns "6701", and any exception returns "-100".
            if(TextUtils.isEmpty(ChannelReaderUtil.getChannel(Utils.getApp()))){
                return "6701";
            }
            return ChannelReaderUtil.getChannel(Utils.getApp());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return "-100";
    }

    /**
     * 首字母拼接
     */
    public static String getSubjectJC(String Subject){
        try {
            // Takes the first character of each non-empty piece, so "Math,English,,Art" gives
            // "MEA". A null input throws, is caught, and null is returned.
            String[] arr = Subject.split(",");
            StringBuilder shouzimu =new StringBuilder();
            for (String k : arr) {
                if(k.length()!=0) {
                    shouzimu.append(k.substring(0,1));
                }
            }
            return shouzimu.toString();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return Subject;
    }
}
