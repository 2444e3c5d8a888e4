package com.lb.provider;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class DomainConfig {

    /**
     * 正式环境
     */
    public static final Map<ServerDomainType, String> PRODUCT = new HashMap<ServerDomainType, String>() {
        {
            put(ServerDomainType.API, "https://api.example/");
        }
    };

    /**
     * 测试环境
     */
    public static final Map<ServerDomainType, String> TEST = new HashMap<ServerDomainType, String>() {
        {
            put(ServerDomainType.API, "https://api.example/");
        }
    };


    /**
     * Returns TEST when AppUtils.isAppDebug() is true and PRODUCT otherwise. Both maps hold the same API base
     * URL, so either choice reaches one host.
     */
    public static Map<ServerDomainType, String> getDomain() {
        if (AppUtils.isAppDebug()) {
            return TEST;
        } else {
            return PRODUCT;
        }
    }
}
