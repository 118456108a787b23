/*
 * Reads a boolean status and starts a cab temperature request for a reference, through the
 * authenticated platform HTTP client. Both calls build their URL from the departure-scheduling
 * endpoints with the reference as the parameter and ask for a JSON reply.
 */
package shared.library.ralmeza.datasource

import app.api.ApiEndpoints
import app.ralmeza.RalmeZaRequestPayloadDto
import app.ralmeza.RalmeZaResponseDto
import app.repository.PreconditionCabRepository
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import shared.library.PlatformHttpClient

class RalmeZaNetworkRepository : PreconditionCabRepository {

    override suspend fun getRalmeZaStatus(reference: String): Boolean {
        // The reply is read as a nullable Boolean and then cast to Boolean. A null body therefore
        // throws instead of returning false.
        return PlatformHttpClient.getAuthenticatedClient().get(
            ApiEndpoints.getApi().departureScheduling.ralmeZaStatus.withParams(reference)
        ) {
            accept(ContentType.Application.Json)
        }.body<Boolean?>() as Boolean
    }

    override suspend fun startCabTemperature(
        reference: String,
        payload: RalmeZaRequestPayloadDto?
    ): RalmeZaResponseDto {
        // The payload may be null and is passed to setBody unchanged. The reply is deserialized
        // into RalmeZaResponseDto, so a body that does not match it fails here.
        return PlatformHttpClient.getAuthenticatedClient().post(
            ApiEndpoints.getApi().departureScheduling.ralmeZa.withParams(reference)
        ) {
            accept(ContentType.Application.Json)
            // The request body is declared as JSON, matching the JSON reply it asks for.
            contentType(ContentType.Application.Json)
            setBody(payload)
        }.body()
    }

}
