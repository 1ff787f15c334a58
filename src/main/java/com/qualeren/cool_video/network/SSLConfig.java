/*
 * Builds TLS objects for network clients. One socket factory and one trust manager both follow the
 * system's default certificate trust. A second socket factory trusts only the CA certificates read
 * from raw resources. Both socket-factory builders, and the platform trust lookup, report failure
 * by returning null rather than throwing, so callers must check their results.
 */
package com.qualeren.cool_video.network;

import android.content.Context;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * @description: SSL证书的配置类
 */
public class SSLConfig {
    /**
     * Returns the socket factory of the default SSLContext, which uses system trust. If no default
     * context can be obtained, it prints the stack trace and returns null.
     */
    static SSLSocketFactory sslSocketFactoryDebug() {
        try {
            return SSLContext.getDefault().getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    static X509TrustManager trustManagerDebug() {
        // 使用系统默认的证书校验，与默认的套接字工厂保持一致
        final X509TrustManager platformTrustManager = platformTrustManager();
        // Both checks delegate to the platform manager. The null test runs on every call, so a
        // failed lookup makes each handshake fail with a CertificateException instead of a
        // NullPointerException.
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (platformTrustManager == null) {
                    throw new CertificateException("no default trust manager");
                }
                platformTrustManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (platformTrustManager == null) {
                    throw new CertificateException("no default trust manager");
                }
                platformTrustManager.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Reports an empty issuer list rather than the platform's list. The delegated
                // chain checks above do not read this value.
                return new X509Certificate[0];
            }
        };
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the system's default trust store.
     * The first X509TrustManager among its managers is returned, or null if there is none or a
     * security exception occurs.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建SSL的套接字工厂
     *
     * @param context           : 上下文对象
     * @param certificatesResID : 服务器端提供的CA证书的raw资源ID
     */
    static SSLSocketFactory sslSocketFactory(Context context, int[] certificatesResID) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        CertificateFactory certificateFactory;
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
            // 创建一个默认类型的KeyStore，存储我们信任的证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and password creates an empty, initialised keystore;
            // setCertificateEntry throws on a keystore that was never loaded.
            keyStore.load(null, null);
            for (int i = 0; i < certificatesResID.length; i++) {
                InputStream cerData = context.getResources().openRawResource(certificatesResID[i]);
                // The loop index becomes the alias, so resources {a, b} are stored as "0" and "1"
                // and never overwrite each other.
                keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(cerData));
                cerData.close();
            }
            // 创建一个TrustManager，里面拥有我们的Trust keyStore
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Only the certificates loaded above become trust anchors, so this context does not
            // consult the system CA store.
            trustManagerFactory.init(keyStore);
            // 创建安全套接字协议（Secure Socket Protocol）实现的SSLContext对象，并初始化
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }
}
