package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** [observeNotNull] in the plain-call form some screens use: observe(liveData, owner) { }. */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    liveData.observeNotNull(owner, observer)

/* observeNonNull and observeEvent in this form: LiveDataArgumentForms.kt. */
