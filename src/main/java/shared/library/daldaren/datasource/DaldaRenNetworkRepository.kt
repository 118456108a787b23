package shared.library.daldaren.datasource

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import lo.DaldaRenRepository
import daldaren.DaldaRenDto
import daldaren.DaldaRenResponseDto
import shared.library.HttpClientProvider
import app.api.ApiConfig

internal class DaldaRenNetworkRepository : DaldaRenRepository() {

    /**
     * Posts the request as JSON to the drivers guide answer URL from ApiConfig, then decodes the
     * response body as DaldaRenResponseDto.
     */
    override suspend fun getDaldaRenResponseInternal(requestData: DaldaRenDto?): DaldaRenResponseDto {
        val client = HttpClientProvider.getClient()
        val response = client.post(ApiConfig.getInstance().daldaRen.answer.url) {
            contentType(ContentType.Application.Json)
            setBody(requestData)
        }

        return response.body<DaldaRenResponseDto>()
    }
}
