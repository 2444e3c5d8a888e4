/*
 * Hands out Retrofit service proxies, creating each interface's proxy once through RetrofitFactory
 * and caching it in a ConcurrentHashMap keyed by class. Later calls return the cached proxy even
 * when a different domain type is passed.
 */
package com.lb.provider;

import com.lb.provider.api.API;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiFactory {

    @SuppressWarnings("unchecked")
    private static <T> T create(ServerDomainType domainType, Class<T> clz) {
        Object api = APIHolder.apis.get(clz);
        if (api == null) {
            api = RetrofitFactory.getRetrofit(domainType).create(clz);
            APIHolder.apis.put(clz, api);
        }
        return (T) api;
    }

    public static API getApi() {
        return create(ServerDomainType.API, API.class);
    }

    /**
     * apis的实例缓存
     */
    public static class APIHolder {
        private APIHolder() {
        }

        private static final Map<Class, Object> apis = new ConcurrentHashMap<>();
    }

}
