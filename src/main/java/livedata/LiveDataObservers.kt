package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Observes a live event (SingleLiveEvent, LiveEvent or plain LiveData) for as long as the owner
 * lives; each value is handed to the observer once.
 */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> observer(value) }
}

/**
 * Observes the latest value while the owner is at least started; values set in between are
 * dropped, as LiveData does.
 */
fun <T> LiveData<T>.observeLatest(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> observer(value) }
}

/** The name some screens call livedata.observeNotNull by: null values are skipped. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeNotNull(owner, observer)
