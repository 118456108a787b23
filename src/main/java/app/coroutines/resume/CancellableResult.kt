/*
 * Awaitable job built from a boolean result; await delegates to the inherited awaitInternal.
 */
package app.coroutines.resume

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CancellableResult(result: Boolean) : BaseJob(result), Awaitable{
    override fun await(cancellable: ContinuationImpl): Any? =
        awaitInternal(cancellable)
}
