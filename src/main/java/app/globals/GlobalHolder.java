/*
 * Keeps one process-wide, mutable KoinContext in a static field, null until some code assigns it.
 */
package app.globals;

import q.KoinContext;

public final class GlobalHolder {
    public static final GlobalHolder INSTANCE = new GlobalHolder();

    public static KoinContext reference;
}
