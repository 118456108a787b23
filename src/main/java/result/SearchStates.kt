package result

/** A map search's state, under the name the find map's observers use. */
typealias SearchState = app.result.MarkersFlowState<*>

/** The map markers' state, under the name the find map's observers use. */
typealias DataState = app.result.DataState<*>
