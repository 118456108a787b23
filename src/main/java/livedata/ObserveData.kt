package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Calls [observer] with each value [liveData] holds while [owner] is started (nulls too). */
fun <T> observeData(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
    liveData.observe(owner) { observer(it) }
}
