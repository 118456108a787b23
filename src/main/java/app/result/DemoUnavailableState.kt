/*
 * The single DemoUnavailable outcome of an action, equal only to itself.
 */
package app.result

object DemoUnavailableState : ResultState<Nothing> {

   override fun equals(other: Any?): Boolean = other is DemoUnavailableState

   override fun hashCode(): Int = 396857914

   override fun toString(): String = "DemoUnavailable"
}
