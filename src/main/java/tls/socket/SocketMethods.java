/*
 * Groups three reflected Method handles. The constructor takes them in session-tickets, hostname,
 * ALPN order, which differs from the order the fields are declared in.
 */
package tls.socket;

import java.lang.reflect.Method;

public final class SocketMethods {
    public final Method alpnMethod;
    public final Method hostnameMethod;
    public final Method sessionTicketsMethod;

    public SocketMethods(Method method, Method method2, Method method3) {
        this.sessionTicketsMethod = method;
        this.hostnameMethod = method2;
        this.alpnMethod = method3;
    }
}
