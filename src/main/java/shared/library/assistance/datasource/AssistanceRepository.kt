/*
 * Fetches assistance data for the data source interface from the authenticated network API, and
 * separately reads a bundled demo JSON file. getAssistance always goes to the network.
 */
package shared.library.assistance.datasource

import app.api.ApiEndpoints
import datasource.AssistanceDataSource as DataSource
import org.koin.core.component.KoinComponent
import shared.library.assistance2.AssistanceDTO
import io.ktor.client.call.body
import io.ktor.client.request.get
import shared.library.PlatformHttpClient
import app.dashboard.LayoutGeometry.readResourceText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import shared.library.LocalFile
import shared.library.jsonParser

abstract class AssistanceRepository : DataSource, KoinComponent {
    /**
     * The country code is passed on as getFromNetwork's authId and fills the endpoint parameter.
     */
    override suspend fun getAssistance(countryCode: String): AssistanceDTO? = getFromNetwork(countryCode)

    suspend fun getFromNetwork(authId: String): AssistanceDTO {
        // Each call gets the authenticated client, sends a GET and deserializes the body into
        // AssistanceDTO.
        val authenticatedClient = PlatformHttpClient.getAuthenticatedClient()
        return authenticatedClient.get(
            ApiEndpoints.getApi().driverAppFacade.assistance.withParams(authId)
        ).body()
    }

    /** The bundled demo numbers, which stand for every country. */
    fun getFromDemoFile(): AssistanceDTO? {
        // Null when the file has no data key; jsonArray throws if data is not an array.
        val entries = jsonParser().parseToJsonElement(readResourceText(LocalFile.ASSISTANCE.fileName)).jsonObject["data"]?.jsonArray
        // Only the first entry is decoded; an empty array gives null.
        return entries?.firstOrNull()?.let { jsonParser().decodeFromJsonElement(AssistanceDTO.Companion.serializer() as KSerializer<AssistanceDTO>, it) }
    }
}
