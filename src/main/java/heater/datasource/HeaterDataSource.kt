package heater.datasource

import app.pushnotifications.RHPushNotificationPayload
import app.pushnotifications.RHPushNotificationResponse
import app.tortador.RhSettingsRequestDto

/**
 * The remote heater start/stop source: network (RHStartStopNetworkRepository) or demo
 * (HeaterSettingsDataSource), both on RHStartStopRepository.
 */
interface HeaterDataSource {
    suspend fun getHeaterSettings(requestId: String)

    suspend fun handlePushNotification(pushRequest: RHPushNotificationPayload): RHPushNotificationResponse

    suspend fun updateHeaterSettings(requestId: String, settingsRequest: RhSettingsRequestDto)
}
