package flow.operators

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Keeps the first emitted value in result; result stays unchanged if upstream emits nothing.
 */
class FirstValueCollector<T>(
    val result: Ref.ObjectRef<T?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        this.result.element = value
        // Stops the upstream flow after the first value
        throw AbortFlowException(this)
    }
}
