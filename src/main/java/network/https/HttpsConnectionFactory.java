/*
 * Singleton factory that turns an Android Uri into an HttpURLConnection. It rejects null and any
 * scheme other than https, and sets fixed connect and read timeouts with redirects disabled.
 */
package network.https;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.coroutines.resume.AppUtils;

public final class HttpsConnectionFactory implements HttpConnectionFactory {

    public static final HttpsConnectionFactory instance = new HttpsConnectionFactory();

    @Override
    public final HttpURLConnection openConnection(Uri url) throws IOException {

        if (url == null) {
            throw new NullPointerException("url must not be null");
        }

        // The comparison is exact and case-sensitive, so a Uri whose scheme is "HTTPS" fails the
        // check.
        AppUtils.checkArgumentMessage("only https connections are permitted", "https".equals(url.getScheme()));

        URL connectTo = new URL(url.toString());
        HttpURLConnection connection = (HttpURLConnection) connectTo.openConnection();

        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        // Redirects are not followed, so a 3xx response is returned to the caller instead of being
        // followed to another location.
        connection.setInstanceFollowRedirects(false);

        return connection;
    }

    /**
     * Converted once to int milliseconds: 15 seconds gives 15000 and 10 seconds gives 10000. They
     * are read at call time, so their place after instance in the initialization order does not
     * matter.
     */
    public final static int connectTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(15);
    public final static int readTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);
}
