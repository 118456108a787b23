package flow.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CatchingFlow<T>(
    val upstream: Flow<T>,
    val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The handler runs only when upstream fails, with the downstream collector.
        upstream.catch { result ->
            handler(this, result)
        }.collect(collector)
    }
}
