package shared.library.pushnotifications.datasource

/**
 * Push registrations of this device and of the selected equipment.
 */
interface NotificationDataSource {
    suspend fun registerDeviceForPushNotification(fcmToken: String, refNumber: String?): Boolean

    suspend fun deregisterDeviceFromPushNotification(deviceToken: String): Boolean

    suspend fun deregisterEquipmentFromPushNotifications(refNo: String)
}
