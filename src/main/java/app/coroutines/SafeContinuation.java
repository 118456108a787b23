/*
 * Settles a race between a suspending call and its result through one volatile field that, after
 * construction, changes only by compare-and-set through UPDATER. getOrThrowResult runs on the
 * suspending side and resumeWith on the side delivering the result. Whichever of them moves the
 * field off UNDECIDED first decides whether the result is returned directly or later handed to the
 * delegate.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import ci.CoroutineStackFrame;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps a continuation so that a result may arrive either before or after the caller suspends.
 * The state moves atomically from UNDECIDED to either the result or COROUTINE_SUSPENDED; a result
 * arriving after suspension marks it RESUMED and resumes the delegate once.
 */
public final class SafeContinuation implements Continuation, CoroutineStackFrame {

    /**
     * The updater looks up the private volatile field named result, so renaming that field makes
     * class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class,
            "result");

    public final Continuation delegate;

    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons singletons = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        result = singletons;
    }

    /**
     * Returns the delivered result, or COROUTINE_SUSPENDED if none has arrived yet; a failure is thrown.
     */
    public final Object getOrThrowResult() {
        try {
            Object result = this.result;
            CoroutineSingletons singletons = CoroutineSingletons.UNDECIDED;
            // Only UNDECIDED can be claimed as suspended. The CAS is retried while the field still
            // reads UNDECIDED, and once another thread has changed it, the new value is read.
            if (result == singletons) {
                AtomicReferenceFieldUpdater updater = UPDATER;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                do {
                    if (updater.compareAndSet(this, singletons, suspended)) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } while (updater.get(this) == singletons);
                result = this.result;
            }
            // RESUMED means the result already went to the delegate, so the caller must still
            // report suspension. A Result.Failure is unwrapped and its exception thrown.
            if (result == CoroutineSingletons.RESUMED) {
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = delegate;
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons singletons = CoroutineSingletons.UNDECIDED;
            // Before suspension the result is just stored, and getOrThrowResult later returns it.
            // After a lost CAS, the outer loop re-reads the new state.
            if (current == singletons) {
                AtomicReferenceFieldUpdater updater = UPDATER;
                do {
                    if (updater.compareAndSet(this, singletons, result)) {
                        return;
                    }
                } while (updater.get(this) == singletons);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
            // delivered, so a second resume fails.
            if (current != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = UPDATER;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // Claiming RESUMED before calling the delegate means that, even when two callers
                // race, the delegate is resumed at most once.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    delegate.resumeWith(result);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
