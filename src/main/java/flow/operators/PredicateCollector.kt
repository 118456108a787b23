/*
 * Stores the first value that satisfies the predicate in the shared result reference and aborts
 * collection; values that do not match are skipped and leave result untouched.
 */
package flow.operators

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class PredicateCollector<T>(
    val predicate: suspend (T) -> Boolean,
    val result: Ref.ObjectRef<T?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            this.result.element = value
            // Stops the upstream flow at the first matching value
            throw AbortFlowException(this)
        }
    }
}
