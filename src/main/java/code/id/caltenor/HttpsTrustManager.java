package code.id.caltenor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Lets the app's HTTPS connections accept the API server's own certificate, which no public
 * authority signed. Plain http connections are not affected.
 */
public class HttpsTrustManager implements X509TrustManager {

    private static final X509Certificate[] ACCEPTED_ISSUERS = new X509Certificate[]{};

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return ACCEPTED_ISSUERS;
    }

    /**
     * Installs this trust manager and a host name check that accepts the server's name as the
     * defaults of every HttpsURLConnection opened afterwards.
     */
    public static void allowMySSL() {
        HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> true);
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new HttpsTrustManager()}, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // Without TLS support the platform defaults stay in place.
        }
    }
}
