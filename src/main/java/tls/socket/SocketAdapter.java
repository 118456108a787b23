/*
 * Contract for adapters that check whether they handle a socket, apply TLS settings for a hostname
 * and protocol list, and report the selected protocol.
 */
package tls.socket;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Interface for socket configuration.
 */
public interface SocketAdapter {

    boolean isSupported(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean supportsAlpn();

    void configureTls(SSLSocket sslSocket, String hostname, List protocols);

}
