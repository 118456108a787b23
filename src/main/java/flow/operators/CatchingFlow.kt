package flow.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

class CatchingFlow<T>(
    val upstream: Flow<T>,
    val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // catchImpl hands back the upstream exception instead of throwing it; null means upstream
        // completed normally.
        val result = upstream.catchImpl(collector)
        if (result != null) {
            handler(collector, result)
        }
    }
}
