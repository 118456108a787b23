// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.timers.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the locals of updateTimerInternal (timers, stateRepository, timer) so they survive each
 * suspension.
 */
internal class RHTimersNetworkRepositoryUpdateTimerInternalContinuation(
    private val repository: RHTimersNetworkRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var timers: ArrayList<Any?>? = null

    var stateRepository: RHTimersNetworkRepository? = null

    var label: Int = 0

    var result: Any? = null

    var timer: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // The leading arguments are null on resume. The state comes from the fields here.
        return repository.updateTimerInternal(null, null, this)
    }
}
