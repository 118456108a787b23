package shared.library.serviceevents.usecases

import notification.LocalNotification
import servicebooking.ServiceBookingDashboardUIModel
import servicebooking.ServiceBookingState
import shared.library.bottombarbadge.datasource.BottomBarBadgeDataSource
import shared.library.localnotifications.datasource.LocalNotificationsDataSource
import shared.library.localnotifications.datasource.LocalNotificationsRepository
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel

/** The booking as the dashboard lists it. */
internal val ServiceBookingState.booking: ServiceBookingDashboardUIModel get() = dashboardModel

internal val ServiceBookingDashboardUIModel.id: String get() = externalBookingReference

internal val ServiceBookingDashboardUIModel.equipmentId: String get() = externalEquipmentReference

internal val ServiceBookingDashboardUIModel.status get() = serviceStatus

/** A service-need card's id: the one the booking screen marks as seen (its bookingId). */
internal val ServiceNeedListUiModel.notificationId: String get() = bookingId.value as String

internal val ServiceNeedListUiModel.equipmentId: String get() = equipmentReference

/** Publishes the notifications among [newNotifications] that were not displayed yet. */
internal suspend fun LocalNotificationsDataSource.filterUndisplayedNotifications(newNotifications: List<Any>) =
    (this as LocalNotificationsRepository).checkIfNotificationsShouldBeDisplayed(
        newNotifications.filterIsInstanceTo(ArrayList<LocalNotification>())
    )

/** Shows the dashboard tab's badge while any of the current notifications is untapped. */
internal suspend fun BottomBarBadgeDataSource.checkIfNotificationsShouldDisplayBadge() = saveNotifications()
