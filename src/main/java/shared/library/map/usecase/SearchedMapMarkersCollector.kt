/*
 * Maps each nullable marker search state to one result state for the wrapped collector.
 */
package shared.library.map.usecase

import kotlinx.coroutines.flow.FlowCollector
import map.markers.MarkersFlowState
import app.result.EmptySearchResultState
import app.result.EmptyState
import app.result.LoadingState
import app.result.MarkersFlowState as RootAppState
import app.result.SuccessState

@Suppress("unused")
class SearchedMapMarkersCollector(
    private val downstream: FlowCollector<RootAppState<Any?>>
) : FlowCollector<MarkersFlowState?> {
    override suspend fun emit(value: MarkersFlowState?) {
        // Branches are checked in order, so null means loading, the empty flag wins over an empty
        // marker list, and only a non-empty list becomes success data.
        when {
            value == null -> downstream.emit(LoadingState)
            value.isEmpty -> downstream.emit(EmptyState)
            value.markers.isEmpty() -> downstream.emit(EmptySearchResultState)
            else -> downstream.emit(SuccessState(data = value.markers))
        }
    }
}
