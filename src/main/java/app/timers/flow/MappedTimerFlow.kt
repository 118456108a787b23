package app.timers.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Types 0..3 collect the source flow through a [TimerFlowCollector] of the same type;
 * any other type emits every element of the source iterable.
 */
class MappedTimerFlow(
    private val source: Any,
    private val flowType: Int
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // For types outside 0..3 the source must be an Iterable, or the cast throws. Its elements
        // are passed on unmapped.
        when (flowType) {
            // Types 2 and 3 give the same result, because the collector maps every type other than
            // 0 and 1 alike.
            0 -> (source as Flow<Any?>).collect(TimerFlowCollector(collector, 0))
            1 -> (source as Flow<Any?>).collect(TimerFlowCollector(collector, 1))
            2 -> (source as Flow<Any?>).collect(TimerFlowCollector(collector, 2))
            3 -> (source as Flow<Any?>).collect(TimerFlowCollector(collector, 3))
            else -> {
                (source as Iterable<Any?>).forEach { value -> collector.emit(value) }
            }
        }
    }
}
