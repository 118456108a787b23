/*
 * Subclass of OpenSslSocketAdapter that adds nothing beyond passing the socket class through.
 */
package tls.socket;

public final class LegacyOpenSslSocketAdapter extends OpenSslSocketAdapter {
    public LegacyOpenSslSocketAdapter(Class sslSocketClass) {
        super(sslSocketClass);
    }
}
