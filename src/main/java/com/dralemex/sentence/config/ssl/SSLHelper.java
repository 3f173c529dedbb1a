/*
 * Builds a TLS socket factory for two-way authentication from two BKS keystores bundled in the app
 * assets. One store is the client's private key store, and the other is a trust store holding the
 * server's public keys. getSSLCertifcation writes the file names and passwords into the static
 * fields. It then loads both stores, wraps them in X509 key and trust manager factories and
 * initialises a TLS SSLContext with their managers. Any exception is printed and the method
 * returns null.
 */
package com.dralemex.sentence.config.ssl;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SSLHelper {

    private static String CLIENT_PRI_KEY = "";//客户端持有的私钥库文件
    private static String TRUSTSTORE_PUB_KEY = "";//客户端持有服务端的仓库（信任库），存储了服务端的公钥
    private static String CLIENT_BKS_PASSWORD = "";//keystore密码
    private static String TRUSTSTORE_BKS_PASSWORD = "";//truststore 密码

    /**
     * 创建证书密钥的类型
     */
    private static final String KEYSTORE_TYPE = "BKS";
    private static final String PROTOCOL_TYPE = "TLS";
    private static final String CERTIFICATE_FORMAT = "X509";

    /**
     * Returns null rather than throwing when an asset is missing, a password does not match or a
     * store type or algorithm is unavailable, so callers must check the result before using it.
     */
    public static SSLSocketFactory getSSLCertifcation(Context context){
        SSLSocketFactory sslSocketFactory = null;
        try {
            CLIENT_PRI_KEY = "release_dralemex.bks";//客户端持有的私钥库文件
            TRUSTSTORE_PUB_KEY = "release_truststore.bks";//客户端持有服务端的仓库（信任库），存储了服务端的公钥
            CLIENT_BKS_PASSWORD = "<BKS_PASSWORD>";
            TRUSTSTORE_BKS_PASSWORD = "<BKS_PASSWORD>";

            KeyStore clientKeyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            KeyStore trustKeyStore = KeyStore.getInstance(KEYSTORE_TYPE);

            InputStream clientIs = context.getAssets().open(CLIENT_PRI_KEY);//私钥仓库输入流
            InputStream truststoreIs = context.getAssets().open(TRUSTSTORE_PUB_KEY);//公钥仓库输入流

            //键入keyStore
            clientKeyStore.load(clientIs, CLIENT_BKS_PASSWORD.toCharArray());
            //键入trustStore
            trustKeyStore.load(truststoreIs, TRUSTSTORE_BKS_PASSWORD.toCharArray());

            clientIs.close();
            truststoreIs.close();

            SSLContext sslContext = SSLContext.getInstance(PROTOCOL_TYPE);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(CERTIFICATE_FORMAT);
            // The same X509 algorithm name is used for both factories. The key manager factory is
            // given the client keystore password a second time because it must also unlock the
            // private key entries, not only open the store.
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(CERTIFICATE_FORMAT);

            //信任管理器初始化
            trustManagerFactory.init(trustKeyStore);
            //keyStore管理器初始化
            keyManagerFactory.init(clientKeyStore,CLIENT_BKS_PASSWORD.toCharArray());

            // Key managers present the client certificate to the server, and trust managers check
            // the server against the trust store. Passing null as the SecureRandom lets the
            // provider use its default source.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

            sslSocketFactory = sslContext.getSocketFactory();

        }catch (Exception e){
            e.printStackTrace();
        }

        return sslSocketFactory;
    }

}
