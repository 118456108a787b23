package app.util3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.logging2.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // When an observer is active an error is logged, but the observer is still registered. All
        // wrappers share one pending flag, so only the first to run gets a value.
        if (hasActiveObservers()) {
            AppLogger.logError("", new Exception("SingleLiveEvent Multiple observers registered but only one will be notified of changes."));
        }
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(T obj) {
        // The flag is set before super.k, so the wrapper sees the value as pending when it is
        // notified.
        this.pending.set(true);
        super.setValue(obj);
    }
}
