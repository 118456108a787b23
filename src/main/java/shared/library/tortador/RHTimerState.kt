/*
 * Possible states of a remote heater timer, including in progress and expired.
 */
package shared.library.tortador

enum class RHTimerState {
    UNDEFINED, SUCCESS, FAILURE,
    IN_PROGRESS,
    EXPIRED
}
