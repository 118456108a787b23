/*
 * Sealed, covariant UiState that is both a MarkersFlowState and a ResultState of the same T.
 */
package app.result

sealed interface UiState<out T> : MarkersFlowState<T>, ResultState<T>
