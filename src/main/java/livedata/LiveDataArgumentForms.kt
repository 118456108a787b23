package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

// The observers of LiveDataNotNull.kt and LiveDataObservers.kt with the LiveData as the first
// argument (the quest details sheet's form).

fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    liveData.observeNotNull(owner, observer)

fun <T> observeEvent(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeEvent(owner, observer)
