/*
 * Each collection passes through a TransformingCollector with a fresh state holder that starts at
 * FlowStateNone, together with this flow's transform and action.
 */
package flow.operators

import flow.state.FlowStateNone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow<T>(
    val upstream: Flow<T>,
    val transform: (T) -> Any?,
    val action: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val state = Ref.ObjectRef<Any?>().apply { element = FlowStateNone }

        upstream.collect(TransformingCollector(this, state, collector))
    }
}
