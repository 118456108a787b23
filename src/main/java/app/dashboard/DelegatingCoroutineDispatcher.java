/*
 * Coroutine dispatcher that wraps Dispatchers.Default, so work started on it runs on the shared
 * default pool while callers hold a dispatcher of this type.
 */
package app.dashboard;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DelegatingCoroutineDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    /**
     * isDispatchNeeded is not overridden, so the base class answer of true applies and every
     * resumption goes through dispatch.
     */
    public DelegatingCoroutineDispatcher() {
        super();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.delegate = dispatcher;
    }

    /**
     * Passes each block and its unchanged context to the default dispatcher taken when this
     * object was constructed.
     */
    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        Intrinsics.checkNotNullParameter(runnable, "block");
        this.delegate.dispatch(coroutineContext, runnable);
    }
}
