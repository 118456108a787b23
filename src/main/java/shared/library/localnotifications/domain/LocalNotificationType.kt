/*
 * Assigns each local notification kind an integer priority, from 2 down to 0.
 */
package shared.library.localnotifications.domain

internal enum class LocalNotificationType(val priority: Int) {
    SERVICE_NEED(2),
    BOOKING_PROPOSAL(1),
    BOOKING_PROPOSAL_REMINDER(0),
}
