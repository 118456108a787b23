/*
 * Defines five states a check can be in; no transitions are encoded here.
 */
package shared.library.checklist.domain.performcheck

enum class CheckState {
    IDLE,
    STARTED,
    COMPLETED,
    SENT,
    ERROR,
}
