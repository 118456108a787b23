// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.timers.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume state for getTimerListInternal, which keeps result and label between suspensions.
 */
internal class RHTimersNetworkRepositoryGetTimerListInternalContinuation(
    private val repository: RHTimersNetworkRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // Re-entering with this object resumes at the stored label.
        return repository.getTimerListInternal(null, this)
    }
}
