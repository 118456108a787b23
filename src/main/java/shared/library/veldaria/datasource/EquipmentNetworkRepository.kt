/*
 * Sends equipment reads and favourite changes to the backend over an authenticated Ktor client.
 * The three EquipmentRepository overrides only delegate to the public service methods, and each
 * service method obtains the client anew on every call. Adding and removing favourites use the
 * same endpoint URL, told apart by POST or DELETE, with the id list sent as a JSON array. The list
 * read chooses between a per-type endpoint and the full list.
 */
package shared.library.veldaria.datasource

import app.api.ApiEndpoints
import app.cache.EquipmentDTO
import app.logging2.AppLogger
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import shared.library.PlatformHttpClient
import shared.library.veldaria.domain.EquipmentType

class EquipmentNetworkRepository internal constructor() : EquipmentRepository() {

    override suspend fun fetchEquipments(type: EquipmentType?): List<EquipmentDTO> {
        return getFromService(type)
    }

    override suspend fun removeFavoriteEquipments(equipmentIds: ArrayList<String>) {
        removeFavoriteEquipmentFromService(equipmentIds)
    }

    override suspend fun saveFavoriteEquipments(equipmentIds: ArrayList<String>) {
        saveFavouriteEquipmentToService(equipmentIds)
    }

    suspend fun removeFavoriteEquipmentFromService(equipmentIds: ArrayList<String>) {
        val client = PlatformHttpClient.getAuthenticatedClient()
        println("${this::class.simpleName} - delete favorite equipment from service")
        // Same URL and body as the POST in saveFavouriteEquipmentToService; only the DELETE method
        // makes this a removal.
        client.delete {
            url(ApiEndpoints.getApi().driverAppFacade.equipmentFavorite.url)
            contentType(ContentType.Application.Json)
            setBody<List<String>>(equipmentIds)
        }.body<Unit>()
    }

    suspend fun saveFavouriteEquipmentToService(equipmentIds: ArrayList<String>) {
        val client = PlatformHttpClient.getAuthenticatedClient()
        println("${this::class.simpleName} - save favorite equipment from service")
        client.post {
            url(ApiEndpoints.getApi().driverAppFacade.equipmentFavorite.url)
            contentType(ContentType.Application.Json)
            setBody<List<String>>(equipmentIds)
        }.body<Unit>()
    }

    /**
     * For TRUCK the URL comes from withParams("Truck"); a null type uses the full equipment list
     * URL instead.
     */
    suspend fun getFromService(equipmentType: EquipmentType?): List<EquipmentDTO> {
        AppLogger.logInfo("${this::class.simpleName} - get equipments from service")
        val client = PlatformHttpClient.getAuthenticatedClient()
        // type specific endpoint when available, otherwise the endpoint for all equipments
        val url = equipmentType?.stringValue?.let { ApiEndpoints.getApi().driverAppFacade.equipmentListByType.withParams(it) }
            ?: ApiEndpoints.getApi().driverAppFacade.equipmentList.url
        // The body is decoded straight into a list, so the server must answer with a top-level
        // JSON array.
        val response = client.get(url)
        return response.body<List<EquipmentDTO>>()
    }

}
