package app.dashboard;

import kotlinx.coroutines.b_2;
import app.coroutines.resume.k0_2;

public final class DelegatingCoroutineDispatcher extends b_2 {
    public final b_2 delegate;

    public DelegatingCoroutineDispatcher() {
        super();
        dl.f_2 dispatcher = k0_2.a;
        bh.g_2.o(dispatcher, "dispatcher");
        this.delegate = dispatcher;
    }

    /**
     * Passes each block and its unchanged context to the dispatcher taken from k0_2.a when this
     * object was constructed.
     */
    @Override
    public final void L(ai.h_2 coroutineContext, Runnable runnable) {
        bh.g_2.o(coroutineContext, "context");
        bh.g_2.o(runnable, "block");
        this.delegate.L(coroutineContext, runnable);
    }
}
