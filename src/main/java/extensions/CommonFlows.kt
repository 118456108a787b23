package extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.library.FlowWrapper

/** The flow with its upstream work on [dispatcher], as a FlowWrapper the view models collect. */
fun <T> Flow<T>.toCommonFlow(dispatcher: CoroutineDispatcher): FlowWrapper = FlowWrapper(flowOn(dispatcher))

/**
 * Hands each value to [callback] in [scope]; with no scope, in a main-thread scope of its own (the
 * callbacks set live data).
 */
fun <T> Flow<T>.collect(scope: CoroutineScope?, callback: (T) -> Unit): Job =
    onEach { callback(it) }.launchIn(scope ?: MainScope())

/** Observes the live data's values with the owner's lifecycle; nulls are skipped. */
fun <T> androidx.lifecycle.LiveData<T>.observeFlow(owner: androidx.lifecycle.LifecycleOwner, observer: (T & Any) -> Unit) =
    observe(owner) { value -> if (value != null) observer(value) }
