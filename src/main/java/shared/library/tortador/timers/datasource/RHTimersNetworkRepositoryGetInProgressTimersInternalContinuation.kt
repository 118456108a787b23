// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.timers.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume state for getInProgressTimersInternal. The result and label fields survive across
 * suspensions.
 */
internal class RHTimersNetworkRepositoryGetInProgressTimersInternalContinuation(
    private val repository: RHTimersNetworkRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // Re-enters with this object so execution continues from label instead of starting over.
        return repository.getInProgressTimersInternal(null, this)
    }
}
