package shared.library.assistance.datasource

import app.api.ApiEndpoints
import datasource.AssistanceDataSource as DataSource
import org.koin.core.component.KoinComponent as ClockProvider
import shared.library.assistance2.AssistanceDTO
import io.ktor.client.call.body
import io.ktor.client.request.get
import shared.library.PlatformHttpClient

abstract class AssistanceRepository : DataSource, ClockProvider {
    override suspend fun getAssistance(countryCode: String): AssistanceDTO? = getFromNetwork(countryCode)

    suspend fun getFromNetwork(authId: String): AssistanceDTO {
        val authenticatedClient = PlatformHttpClient.getAuthenticatedClient()
        // body() deserializes the response into AssistanceDTO and throws if it cannot.
        return authenticatedClient.get(
            ApiEndpoints.getApi().driverAppFacade.assistance.withParams(authId)
        ).body()
    }
}
