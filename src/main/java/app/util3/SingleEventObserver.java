/*
 * Wraps an observer so it receives a value only while the owning event's pending flag is set.
 */
package app.util3;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.liveEvent = singleLiveEvent;
        this.observer = observer;
    }

    // Forwards a value only once per set.
    @Override
    public final void onChanged(Object obj) {
        // The atomic swap lets just one wrapper claim each set, even when several share the flag,
        // and a value redelivered after resubscribing is dropped.
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
    }
}
