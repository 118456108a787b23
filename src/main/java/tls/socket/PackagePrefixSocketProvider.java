/*
 * Matches sockets whose class name starts with a configured package prefix plus a dot. For those
 * sockets it walks the class hierarchy up to the OpenSSLSocketImpl ancestor that
 * OpenSslSocketAdapter is built on. The same prefix also serves as the second half of a Basic
 * authorization credential.
 */
package tls.socket;

import action.ActionContext;

import android.util.Base64;

import feature.FeatureChecks;

import intrinsics.Intrinsics;

import java.util.Collections;
import java.util.Map;

import javax.net.ssl.SSLSocket;

import provider.PrefixProvider;

import text.StringCodec;

/**
 * Socket provider which tries to access the OpenSSL socket within an SSLSocket by searching for a
 * class in a specific package hierarchy.
 */
public final class PackagePrefixSocketProvider implements SocketProvider, PrefixProvider {

    public String prefix;

    @Override
    public String getPackagePrefix() {
        return prefix;
    }

    public PackagePrefixSocketProvider(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "query");
        this.prefix = prefix;
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        String className = sslSocket.getClass().getName();
        // The appended dot stops a prefix like a.b from matching a class in package a.bc.
        return StringCodec.startsWith(className, this.prefix + ".", false);
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket sslSocket) {
        Class sslSocketClass = sslSocket.getClass();
        Class socketClassIter = sslSocketClass;
        // The check compares simple names, so any class named OpenSSLSocketImpl in the chain is
        // accepted; running past the root class without finding one throws AssertionError.
        while (!Intrinsics.areEqual(socketClassIter.getSimpleName(), "OpenSSLSocketImpl")) {
            socketClassIter = socketClassIter.getSuperclass();

            if (socketClassIter == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + sslSocketClass);
            }
        }
        return new OpenSslSocketAdapter(socketClassIter);
    }

    @Override
    public void configure(ActionContext actionContext) {
    }

    public Map basicAuthHeader(String userName) {
        String credentials = FeatureChecks.encodeCredential(userName) + ":" + FeatureChecks.encodeCredential(this.prefix);

        // NO_WRAP keeps the Base64 text on one line, as a header value needs; getBytes uses the
        // platform default charset.
        String encoded = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        // Returns an immutable map with a single entry.
        return Collections.singletonMap("Authorization", "Basic " + encoded);
    }

    /**
     * The default constructor fills in a fixed package prefix.
     */
    public PackagePrefixSocketProvider() {
        prefix = "com.google.android.gms.org.conscrypt";
    }

    public PackagePrefixSocketProvider(int ignored) {
    }
}
