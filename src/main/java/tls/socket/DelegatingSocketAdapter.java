/*
 * Defers to a SocketProvider. It creates the real adapter lazily, the first time a supported
 * socket is configured or queried, and then reuses it. Until then, and for unsupported sockets,
 * protocol lookup returns null and configuration does nothing.
 */
package tls.socket;

import intrinsics.Intrinsics;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {

    /**
     * Set at most once, under the lock in getOrCreateDelegate.
     */
    public SocketAdapter delegate;

    public final SocketProvider provider;

    public DelegatingSocketAdapter(SocketProvider socketProvider) {
        super();
        this.provider = socketProvider;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return this.provider.isSupported(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter delegate = getOrCreateDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean supportsAlpn() {
        // Reports true without consulting the provider or the delegate.
        return true;
    }

    /**
     * Synchronized so concurrent first calls create only one delegate. Once created, it is
     * returned for later sockets without checking them again.
     */
    public final synchronized SocketAdapter getOrCreateDelegate(SSLSocket sslSocket) {
        if (delegate == null && this.provider.isSupported(sslSocket)) {
            this.delegate = provider.createAdapter(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter delegate = getOrCreateDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureTls(sslSocket, hostname, protocols);
        }
    }
}
