/*
 * Five request states, with UNDEFINED declared first so its ordinal is zero.
 */
package shared.library.tortador.timers.domain

public enum class RHTimerRequestState {
    UNDEFINED,
    SUCCESS,
    FAILURE,
    IN_PROGRESS,
    EXPIRED,
}
