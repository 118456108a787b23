/*
 * Factory contract: isSupported decides whether a socket is handled, and createAdapter builds its
 * SocketAdapter.
 */
package tls.socket;

import javax.net.ssl.SSLSocket;

public interface SocketProvider {
    SocketAdapter createAdapter(SSLSocket sslSocket);

    boolean isSupported(SSLSocket sslSocket);
}
