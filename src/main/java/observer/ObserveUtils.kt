package observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** LiveData observation for callers that pass the data, the owner and the observer; null values are skipped. */
object ObserveUtils {
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) {
        liveData.observe(owner) { value -> value?.let(observer) }
    }
}
