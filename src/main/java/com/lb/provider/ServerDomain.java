package com.lb.provider;

/**
 * Base URL of a server. The system property "api.base.url" (a setting: tests and the start command
 * point it at this machine) overrides the URL that DomainConfig gives.
 */
public class ServerDomain {
    public static final String BASE_URL_SETTING = "api.base.url";

    public static String get(ServerDomainType type) {
        String url = System.getProperty(BASE_URL_SETTING);
        if (url == null || url.isEmpty()) return DomainConfig.getDomain().get(type);
        return url.endsWith("/") ? url : url + "/";
    }
}
