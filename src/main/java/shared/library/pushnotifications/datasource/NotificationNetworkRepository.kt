/*
 * Registers and removes push notifications for the device and for the selected equipment, using
 * the authenticated Ktor client and endpoints from getApi(). Creating the object starts a
 * coroutine that collects the equipment repository's truckChannel and, for each emitted model,
 * moves the equipment subscription from the old first reference to the new one. Equipment calls
 * log and swallow exceptions, while device calls return whether the HTTP status was successful and
 * let exceptions reach the caller.
 */
package shared.library.pushnotifications.datasource

import app.api.ApiEndpoints.getApi
import app.dashboard.DelegatingCoroutineDispatcher
import app.pushnotifications.PushTokenDTO
import shared.library.veldaria.datasource.EquipmentRepository
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.cache.VeldaRiaModel
import shared.library.veldaria.datasource.EquipmentRepository as VeldaRiaDataSource
import shared.library.PlatformHttpClient.getAuthenticatedClient

class NotificationNetworkRepository : NotificationDataSource, KoinComponent {

    /**
     * A getter with no backing field, so each request calls getAuthenticatedClient() again instead
     * of holding one client.
     */
    private val client get() = getAuthenticatedClient()
    private val equipmentDataSource: EquipmentRepository by inject()

    init {
        // Keeps the equipment push subscriptions in sync with the selected equipment
        CoroutineScope(inject<DelegatingCoroutineDispatcher>().value).launch {
            (equipmentDataSource as VeldaRiaDataSource).truckChannel.collect {
                updateEquipmentPushNotifications(it)
            }
        }
    }
    override suspend fun deregisterEquipmentFromPushNotifications(refNo: String) {
        AppLogger.d { "${this::class.simpleName} - deselect equipment from service" }
        // Any exception is only logged, so the caller cannot tell that the deselection failed.
        try {
            val response = client.delete(getApi().driverAppFacade.equipmentDeselection.withParams(refNo))
            response.body<Unit>()
        } catch (e: Exception) {
            AppLogger.logError("Exception raised when deselecting equipment from service:", e)
        }
    }

    // Moves the subscription from the previously selected equipment to the newly selected one
    private suspend fun updateEquipmentPushNotifications(veldaRiaModel: VeldaRiaModel) {
        val oldSelectedEquipment = veldaRiaModel.previouslySelectedReferenceList.firstOrNull()
        val newSelectedEquipment = veldaRiaModel.currentlySelectedReferenceList.firstOrNull()
        // Only the first reference of each list counts: previous [A, B] and current [A, C] both
        // give A, so nothing changes. Previous empty and current [A] compare null with A, so only
        // A is registered.
        if (oldSelectedEquipment == newSelectedEquipment) {
            return
        }
        // Deregistration runs before registration, and each step is skipped when its reference is
        // null.
        oldSelectedEquipment?.let {
            deregisterEquipmentFromPushNotifications(oldSelectedEquipment)
        }
        newSelectedEquipment?.let {
            registerEquipmentForPushNotifications(newSelectedEquipment)
        }
    }
    /**
     * Returns true only for a 2xx status; exceptions from the request are not caught here.
     */
    override suspend fun deregisterDeviceFromPushNotification(deviceToken: String) =
        client.delete(getApi().pushPlatform.pushPlatformRegister.withParams("dap", deviceToken)) {
            contentType(ContentType.Application.Json)
            // Sends an empty string as a JSON body.
            setBody("")
        }.status.isSuccess()

    suspend fun registerEquipmentForPushNotifications(refNo: String) {
        AppLogger.d { "${this::class.simpleName} - create equipment subscription from service" }
        try {
            val response = client.post(getApi().driverAppFacade.equipmentSubscription.withParams(refNo))
            response.body<Unit>()
        } catch (e: Exception) {
            AppLogger.logError("Exception raised when creating equipment subscription from service:", e)
        }
    }

    override suspend fun registerDeviceForPushNotification(fcmToken: String, refNumber: String?) =
        client.post(getApi().pushPlatform.pushPlatformRegister.withParams("dap", fcmToken)) {
            contentType(ContentType.Application.Json)
            // The reference number may be null and is sent inside the token DTO.
            setBody(PushTokenDTO(refNumber))
        }.status.isSuccess()
}
