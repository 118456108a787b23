// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.timers.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import shared.library.tortador.timers.domain.RHTimerRequestDao

/**
 * Runs as a two-argument suspend block in a coroutine scope that packs one request id and a list
 * of request ids into a new RHTimerRequestDao and passes it to the repository data source's
 * removeTrackedRequestId. invoke builds a fresh instance through create, bound to the caller's
 * continuation, and runs the body straight away; nothing in it suspends, so it returns Unit.
 */
internal class RHTimersNetworkRepositoryRemoveTrackedRequestIdContinuation(
    private val repository: RHTimersNetworkRepository,
    private val requestId: String,
    private val requestIds: List<String>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any {
        val dao = RHTimerRequestDao()
        dao.requestId = requestId
        // toList gives the DAO a separate list instead of the captured requestIds reference.
        dao.requestIds = requestIds.toList()

        repository.dataSource.removeTrackedRequestId(dao)
        return Unit
    }

    /**
     * The scope passed as value is unused; only the captured fields move to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RHTimersNetworkRepositoryRemoveTrackedRequestIdContinuation(
            repository = repository,
            requestId = requestId,
            requestIds = requestIds,
            completion = completion as Continuation<Any?>
        )
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as RHTimersNetworkRepositoryRemoveTrackedRequestIdContinuation)
            .invokeSuspend(Result.success(Unit))
    }
}
