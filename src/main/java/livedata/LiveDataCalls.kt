package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** [observeNotNull] in the plain-call form some screens use: observe(liveData, owner) { }. */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    liveData.observeNotNull(owner, observer)

/** [observeNotNull] under its other name, in the plain-call form. */
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    liveData.observeNotNull(owner, observer)

/**
 * [observeEvent] in the plain-call form: observeEvent(liveData, owner) { }. Its callers take the event, not its value:
 * an event sent without one (null, as the country list's progress events are) reaches the observer as Unit.
 */
@Suppress("UNCHECKED_CAST")
fun <T> observeEvent(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeEvent(owner) { observer(it ?: Unit as T) }
