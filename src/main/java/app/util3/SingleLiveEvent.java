package app.util3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.f0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import log.Logger;

import app.logging2.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent extends f0_2 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // When c is above zero an error is logged, but the observer is still registered. All
        // wrappers share one pending flag, so only the first to run gets a value.
        if (this.c > 0) {
            Logger logger = AppLogger.logger;
            AppLogger.logError("", new Exception("SingleLiveEvent Multiple observers registered but only one will be notified of changes."));
        }
        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void k(Object obj) {
        // The flag is set before super.k, so the wrapper sees the value as pending when it is
        // notified.
        this.pending.set(true);
        super.k(obj);
    }
}
