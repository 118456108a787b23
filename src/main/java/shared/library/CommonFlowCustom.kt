/*
 * Calls action with value; the body itself has no suspension point.
 */
package shared.library

internal suspend fun <T> CommonFlowCustom(value : T, action: (T) -> Unit) {
    return action(value)
}
