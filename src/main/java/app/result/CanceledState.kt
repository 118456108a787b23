/*
 * The single Canceled outcome of an action, equal only to itself.
 */
package app.result

object CanceledState : ResultState<Nothing> {

   override fun equals(other: Any?): Boolean = other is CanceledState

   override fun hashCode(): Int = 637597036

   override fun toString(): String = "Canceled"
}
