package app.core.compat

import notification.LocalNotification
import notification.LocalNotificationContent
import servicebooking.ServiceBookingState
import shared.library.localnotifications.domain.LocalNotificationGroupType
import shared.library.localnotifications.domain.LocalNotificationType
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum

/** A proposal whose drop-off is this close gets the reminder. */
private const val REMINDER_WINDOW_MILLIS = 24 * 60 * 60 * 1000L

/**
 * The dashboard's notification of a booking proposal, or null for a booking in any other state. A
 * proposal due within a day is announced again as a reminder (an id of its own).
 */
fun ServiceBookingState.toLocalNotification(): LocalNotification? {
    val booking = dashboardModel ?: return null
    if (booking.serviceStatus != ServiceBookingStatusEnum.PROPOSAL) return null
    val reminder = booking.timeBooked - System.currentTimeMillis() < REMINDER_WINDOW_MILLIS
    return LocalNotification(
        if (reminder) "${booking.externalBookingReference}:reminder" else booking.externalBookingReference,
        LocalNotificationGroupType.DASHBOARD,
        LocalNotificationContent(
            if (reminder) LocalNotificationType.BOOKING_PROPOSAL_REMINDER else LocalNotificationType.BOOKING_PROPOSAL,
            this,
        ),
    )
}
