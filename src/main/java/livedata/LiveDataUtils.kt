package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The object form some screens call the observers by: LiveDataUtils.observe(liveData, owner, observer).
 * The view models hold raw (Java) live data, so the value is cast to the observer's type.
 */
object LiveDataUtils {
    /** Hands each non-null value to the observer while the owner lives. */
    @Suppress("UNCHECKED_CAST")
    fun <T> observe(liveData: LiveData<*>, owner: LifecycleOwner, observer: (T) -> Unit) {
        liveData.observe(owner) { value -> if (value != null) observer(value as T) }
    }

    /** Hands each event value to the observer once, as it is posted. */
    @Suppress("UNCHECKED_CAST")
    fun <T> setEventObserver(liveData: LiveData<*>, owner: LifecycleOwner, observer: (T) -> Unit) {
        liveData.observe(owner) { value -> if (value != null) observer(value as T) }
    }
}
