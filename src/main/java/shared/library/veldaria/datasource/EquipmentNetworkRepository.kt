package shared.library.veldaria.datasource

import config.appConfiguration
import http.applyDefaultHeaders
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import network.HttpClientProvider
import shared.library.veldaria.domain.EquipmentType

/**
 * The internal constructor means only this module can create instances.
 */
class EquipmentNetworkRepository internal constructor() : EquipmentRepository() {

    override suspend fun fetchEquipments(type: EquipmentType): Any {
        return loadEquipments(type)
    }

    override suspend fun removeFavoriteEquipments(equipmentIds: ArrayList<String>) {
        removeFavoriteEquipmentFromService(equipmentIds)
    }

    override suspend fun saveFavoriteEquipments(equipmentIds: ArrayList<String>) {
        saveFavouriteEquipmentToService(equipmentIds)
    }

    /**
     * Removing and saving both use favoritesUrl. Only the HTTP method, DELETE here and POST in the
     * save method, tells the service which to do.
     */
    suspend fun removeFavoriteEquipmentFromService(equipmentIds: ArrayList<String>) {
        val client = HttpClientProvider.client
        println("${this::class.simpleName} - delete favorite equipment from service")
        // Reading the body as Unit waits for the response and discards its content.
        client.delete {
            url(appConfiguration().environment.equipmentService.favoritesUrl)
            applyDefaultHeaders()
            contentType(ContentType.Application.Json)
            // The explicit type argument makes the ids serialize as a List<String>.
            setBody<List<String>>(equipmentIds)
        }.body<Unit>()
    }

    suspend fun saveFavouriteEquipmentToService(equipmentIds: ArrayList<String>) {
        val client = HttpClientProvider.client
        println("${this::class.simpleName} - save favorite equipment from service")
        client.post {
            url(appConfiguration().environment.equipmentService.favoritesUrl)
            applyDefaultHeaders()
            contentType(ContentType.Application.Json)
            setBody<List<String>>(equipmentIds)
        }.body<Unit>()
    }
}
