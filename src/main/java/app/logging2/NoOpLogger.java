/*
 * LogSink with no behavior of its own, shared as INSTANCE.
 */
package app.logging2;

public final class NoOpLogger implements LogSink {

    public static final NoOpLogger INSTANCE = new NoOpLogger();
}
