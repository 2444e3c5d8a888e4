/*
 * Builds the TLS pieces for the HTTP client from the platform's default certificate store.
 * initTrustManager takes the X509 trust manager from the default factory, and initSSLSocketFactory
 * wraps that manager in a TLS context.
 */
package com.lb.provider.interceptor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** TLS set-up of the OkHttp client: the system's trusted certificates. */
public class HttpsUtils {

    public static X509TrustManager initTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default store.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
        }
        // Thrown when the factory offers no X509 manager; both methods pass this exception on to
        // their caller.
        throw new GeneralSecurityException("no X509TrustManager");
    }

    public static SSLSocketFactory initSSLSocketFactory() throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{initTrustManager()}, null);
        return context.getSocketFactory();
    }
}
