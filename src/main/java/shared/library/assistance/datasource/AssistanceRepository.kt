package shared.library.assistance.datasource

import app.api.ApiEndpoints
import datasource.DataSource
import app.clock.ClockProvider
import shared.library.assistance2.AssistanceDTO
import io.ktor.client.call.body
import io.ktor.client.request.get
import shared.library.PlatformHttpClient

abstract class AssistanceRepository : DataSource, ClockProvider {
    suspend fun getFromNetwork(authId: String): AssistanceDTO {
        val authenticatedClient = PlatformHttpClient.getAuthenticatedClient()
        // body() deserializes the response into AssistanceDTO and throws if it cannot.
        return authenticatedClient.get(
            ApiEndpoints.instance().baseUrl.assistanceDetail1.getEndpoint(authId)
        ).body()
    }
}
