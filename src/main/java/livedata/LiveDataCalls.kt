package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** [observeNotNull] in the plain-call form some screens use: observe(liveData, owner) { }. */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    liveData.observeNotNull(owner, observer)

/** [observeNotNull] under its other name, in the plain-call form. */
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    liveData.observeNotNull(owner, observer)

/** [observeEvent] in the plain-call form: observeEvent(liveData, owner) { }. */
fun <T> observeEvent(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeEvent(owner, observer)
