package shared.library.daldaren.datasource

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import daldaren.DaldaRenDto
import daldaren.DaldaRenResponseDto
import shared.library.PlatformHttpClient
import app.api.ApiEndpoints

internal class DaldaRenNetworkRepository : DaldaRenRepository() {

    /**
     * Posts the request as JSON to the drivers guide answer URL from ApiConfig, then decodes the
     * response body as DaldaRenResponseDto.
     */
    override suspend fun getDaldaRenResponseInternal(requestData: DaldaRenDto?): DaldaRenResponseDto {
        val client = PlatformHttpClient.getAuthenticatedClient()
        val response = client.post(ApiEndpoints.getApi().daldaRen.chatFeature.url) {
            contentType(ContentType.Application.Json)
            setBody(requestData)
        }

        return response.body<DaldaRenResponseDto>()
    }
}
