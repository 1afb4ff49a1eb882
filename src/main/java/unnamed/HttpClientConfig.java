/*
 * configure gives each HTTPS connection it receives a new TrustAllHostnameVerifier, built with
 * this config.
 */
package unnamed;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTPS 连接的设置：主机名交给 TrustAllHostnameVerifier 校验（它沿用平台默认的校验）。
 */
class HttpClientConfig {

    /**
     * 给连接装上本设置的主机名校验器。
     */
    void configure(HttpsURLConnection connection) {
        connection.setHostnameVerifier(new TrustAllHostnameVerifier(this));
    }
}
