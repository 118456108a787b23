package com.garvivik.driverapp.android.mobile.ui.dashboard

import notification.LocalNotification
import shared.library.localnotifications.domain.LocalNotificationGroupType

/**
 * Publishes only dashboard-group notifications to localNotifications, replacing the previous value. An
 * empty input publishes an empty list.
 */
class LocalNotificationsHandler(private val viewModel: DashboardViewModel) : (List<LocalNotification>) -> Unit {
    override fun invoke(notificationList: List<LocalNotification>) {
        viewModel.localNotifications.value = notificationList.filter { localNotification ->
            localNotification.groupType == LocalNotificationGroupType.DASHBOARD
        }
    }
}
