// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.timers.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a two-argument suspend block in a coroutine scope that tells the repository's data
 * source to clear the tracked request ids for one equipment id, then finishes with Unit. invoke
 * builds a fresh instance bound to the caller's continuation through create and runs its body at
 * once, which never suspends.
 */
internal class RHTimersNetworkRepositoryClearTrackedRequestIdsForEquipment(
    private val repository: RHTimersNetworkRepository,
    private val equipmentId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any {
        repository.dataSource.clearTrackedRequestIds(equipmentId = equipmentId)
        return Unit
    }

    /**
     * The scope passed as value is ignored; the new instance carries only the captured repository
     * and equipment id.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RHTimersNetworkRepositoryClearTrackedRequestIdsForEquipment(
            repository = repository,
            equipmentId = equipmentId,
            completion = completion as Continuation<Any?>
        )
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as RHTimersNetworkRepositoryClearTrackedRequestIdsForEquipment)
            .invokeSuspend(Result.success(Unit))
    }
}
