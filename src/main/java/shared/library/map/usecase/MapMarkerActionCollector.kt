/*
 * Turns marker commands into result states for the wrapped collector, one command at a time. Add,
 * replace and remove send a success that carries the whole command, loading sends a loading state,
 * and a failed request sends only its error. Any other action sends nothing.
 */
package shared.library.map.usecase

import kotlinx.coroutines.flow.FlowCollector
import map.markers.MapMarkerCommand
import app.result.FailureState
import app.result.LoadingState
import app.result.DataState as RootAppState
import app.result.SuccessState
import shared.library.map.domain.MapMarkerActionType

class MapMarkerActionCollector(
    private val downstream: FlowCollector<RootAppState<Any?>>
) : FlowCollector<MapMarkerCommand> {
    override suspend fun emit(value: MapMarkerCommand) {
        when (value.action) {
            MapMarkerActionType.ADD,
            MapMarkerActionType.REPLACE,
            MapMarkerActionType.REMOVE,
            -> {
                // The success payload is the command itself, so its action goes downstream along
                // with the marker data.
                downstream.emit(SuccessState(data = value))
                // A marker change may still carry an error that is reported after the data
                value.errorType.let { error ->
                    if (error != null) {
                        downstream.emit(FailureState(error))
                    }
                }
            }

            MapMarkerActionType.LOADING -> downstream.emit(LoadingState)
            // Unlike the marker changes, a failed request emits no success first, and a null error
            // here emits nothing at all.
            MapMarkerActionType.IGNORE_REQUEST_FAIL -> value.errorType.let { error ->
                if (error != null) {
                    downstream.emit(FailureState(error))
                }
            }

            else -> Unit
        }
    }
}
