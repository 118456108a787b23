/*
 * The marker search's empty result: one object, equal only to itself.
 */
package app.result

object EmptySearchResultState : MarkersFlowState<Nothing> {

   override fun equals(other: Any?): Boolean = other is EmptySearchResultState

   override fun hashCode(): Int = 547968607

   override fun toString(): String = "EmptySearchResult"
}
