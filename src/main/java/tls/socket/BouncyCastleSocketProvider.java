/*
 * Offers a BouncyCastleSocketAdapter only for sockets that are BCSSLSocket instances, and only
 * while BouncyCastlePlatform reports the provider as available. createAdapter ignores the socket
 * it is given.
 */
package tls.socket;

import app.core.compat.BouncyCastlePlatform;
import app.core.compat.BouncyCastleCompat;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketProvider implements SocketProvider {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean available = BouncyCastleCompat.available;
        return BouncyCastlePlatform.isAvailable() && (sslSocket instanceof BCSSLSocket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new BouncyCastleSocketAdapter();
    }
}
