/*
 * Hostname verifier with no checks of its own: each call is handed to the platform default
 * HttpsURLConnection verifier, whose answer is returned.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier used by {@link HttpClientConfig}.
 */
class TrustAllHostnameVerifier implements HostnameVerifier {
    final HttpClientConfig config;

    TrustAllHostnameVerifier(HttpClientConfig config) {
        this.config = config;
    }

    public boolean verify(String s, SSLSession sslsession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslsession);
    }
}
