/*
 * Offers a ConscryptSocketAdapter only when ConscryptPlatform is available and Conscrypt
 * recognizes the socket as its own. createAdapter ignores the socket argument.
 */
package tls.socket;

import app.core.compat.ConscryptCompat;
import app.core.compat.ConscryptPlatform;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements SocketProvider {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean available = ConscryptCompat.available;
        return ConscryptPlatform.isAvailable() && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }
}
