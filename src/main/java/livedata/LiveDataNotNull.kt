package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the live data for as long as the owner lives, skipping null values (a cleared state
 * is not handed on).
 */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T & Any) -> Unit) {
    observe(owner) { value -> if (value != null) observer(value) }
}

/** The name some screens call [observeNotNull] by. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeNotNull(owner, observer)

/** The name the dashboard observes its live data by: nulls skipped. */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeNotNull(owner, observer)

/**
 * A single live event is handed on with its value even when that is null: the dashboard's check signals
 * (checks before drive, done checks) are posted as null, as SingleLiveEvent's plain call does.
 */
fun <T> app.util3.SingleLiveEvent<T>.observeData(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> observer(value) }
}
