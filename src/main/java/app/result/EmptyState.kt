/*
 * The single Empty UI state, equal only to itself.
 */
package app.result

object EmptyState : UiState<Nothing> {

   override fun equals(other: Any?): Boolean = other is EmptyState

   override fun hashCode(): Int = -188940966

   override fun toString(): String = "Empty"
}
