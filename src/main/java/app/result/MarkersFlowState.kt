package app.result

/**
 * A state of the map's marker search: a UiState, or EmptySearchResult.
 */
sealed interface MarkersFlowState<out T>
