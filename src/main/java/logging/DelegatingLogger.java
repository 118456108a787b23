package logging;

import app.events2.QueuedEvent;
import app.events2.QueueingLogger;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * Logger that forwards every call to a delegate once one has been set. Until then calls go to a
 * queueing logger backed by the shared event queue, or to a no-op logger when disabled.
 */
public final class DelegatingLogger implements Logger {
    public final String name;
    public final Queue eventQueue;
    public final boolean disabled;
    /**
     * Volatile so a delegate set on one thread is seen by resolveDelegate on every other thread.
     */
    public volatile Logger delegate;
    public QueueingLogger fallbackLogger;
    public Boolean logMethodAvailable;
    public Method logMethod;

    public DelegatingLogger(String name, LinkedBlockingQueue eventQueue, boolean disabled) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.disabled = disabled;
    }


    @Override
    public final void a() { resolveDelegate().a(); }

    @Override
    public final void b(String msg) { resolveDelegate().b(msg); }

    @Override
    public final void c(String msg) { resolveDelegate().c(msg); }

    /**
     * Resolves to the delegate if one was set, a no-op logger when disabled, otherwise a lazily created QueueingLogger.
     * @return The delegate, the no-op logger or the QueueingLogger
     */
    public final Logger resolveDelegate() {
        // A delegate, once set, wins over both the disabled flag and the fallback, so calls stop
        // going to the queue from then on.
        if (delegate != null)
            return delegate;
        if (disabled)
            return NOPLogger.NOP_LOGGER;

        // Created on the first call and then reused, so later calls before a delegate is set share
        // one queueing logger.
        if (fallbackLogger == null) {
            QueueingLogger queueingLogger = new QueueingLogger();
            queueingLogger.owner = this;
            queueingLogger.name = name;
            queueingLogger.eventQueue = eventQueue;
            fallbackLogger = queueingLogger;
        }

        return fallbackLogger;
    }

    /**
     * Caches the first lookup, including a negative one, so reflection runs once; delegate must
     * already be set here.
     */
    public final boolean isLogMethodAvailable() {
        if (logMethodAvailable != null)
            return logMethodAvailable;
        try {
            logMethod = delegate.getClass().getMethod("log", QueuedEvent.class);
            logMethodAvailable = Boolean.TRUE;
        }
        catch (NoSuchMethodException e) {
            logMethodAvailable = Boolean.FALSE;
        }
        return logMethodAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        else if (o == null || DelegatingLogger.class != o.getClass())
            return false;
        DelegatingLogger that = (DelegatingLogger) o;
        // Equality and hashCode use only the name; the exact class must match, so subclasses are
        // never equal.
        return name.equals(that.name);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
