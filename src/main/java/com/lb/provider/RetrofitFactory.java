/*
 * Builds the one shared OkHttpClient and the Retrofit instances that use it. init must run first:
 * it stores the app interceptors and builds the client into OkhttpClientHolder. getRetrofit then
 * reads that holder for every Retrofit it builds, each with the base URL ServerDomain gives for
 * the domain type and a Gson converter. Calling init again replaces the client only for Retrofit
 * instances built afterwards.
 */
package com.lb.provider;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.Utils;
import com.lb.provider.interceptor.HttpsUtils;
import com.lb.provider.interceptor.LogInterceptor;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    private RetrofitFactory() {
    }

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the upper bound for OkHttp's disk cache in the
     * api-cache folder under the app cache directory.
     */
    private static final long DATA_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;
    private static Interceptor[] appInterceptors;

    private static Retrofit.Builder getBuilderWithoutConverter(ServerDomainType domainType) {
        final Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ServerDomain.get(domainType));
        builder.client(getOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder;
    }

    public static OkHttpClient getOkHttpClient() {
        return OkhttpClientHolder.INSTANCE;
    }

    public static Retrofit getRetrofit(ServerDomainType domainType) {
        final Retrofit.Builder builder = getBuilderWithoutConverter(domainType);
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }


    /**
     * Builds an SSL socket factory from the platform's default trust managers; passing a null
     * KeyStore to init makes them trust the system's installed CA certificates.
     */
    public static SSLSocketFactory getSSLSocketFactory() throws GeneralSecurityException {
        // 使用系统默认的证书校验
        final TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        final TrustManager[] trustManagerArr = trustManagerFactory.getTrustManagers();
        final SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustManagerArr, new SecureRandom());
        return sslContext.getSocketFactory();
    }


    public static void init(boolean enableLog, Interceptor... interceptors) {
        // The interceptors are stored before the client is built so that initOkHttpClient can add
        // them; they run in the order given, ahead of the log interceptor.
        appInterceptors = interceptors;
        initOkHttpClient(enableLog);
    }


    @SuppressLint("CustomX509TrustManager")
    private static void initOkHttpClient(boolean enableLog) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.retryOnConnectionFailure(true);
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        // 设置缓存地址和大小
        File cacheDir = new File(Utils.getApp().getCacheDir(), "api-cache");
        clientBuilder.cache(new Cache(cacheDir, DATA_DISK_CACHE_MAX_SIZE));


        if (appInterceptors != null) {
            for (Interceptor interceptor : appInterceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        // The log interceptor is added last, so it sees each request after every app interceptor
        // has changed it.
        if (enableLog)
            clientBuilder.addInterceptor(new LogInterceptor());

        // If either HttpsUtils call throws, the stack trace is printed and the client keeps
        // OkHttp's default TLS setup.
        try {
            clientBuilder.sslSocketFactory(HttpsUtils.initSSLSocketFactory(), HttpsUtils.initTrustManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkhttpClientHolder.INSTANCE = clientBuilder.build();
    }


    public static class OkhttpClientHolder {
        private OkhttpClientHolder() {
        }

        private static OkHttpClient INSTANCE;
    }

}
