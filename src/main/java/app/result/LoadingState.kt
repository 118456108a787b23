/*
 * The single Loading state for UI and data, equal only to itself.
 */
package app.result

object LoadingState : UiState<Nothing>, DataState<Nothing> {

   override fun equals(other: Any?): Boolean = other is LoadingState

   override fun hashCode(): Int = 776833545

   override fun toString(): String = "Loading"
}
