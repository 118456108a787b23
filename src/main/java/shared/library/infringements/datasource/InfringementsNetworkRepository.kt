/*
 * Fetches and signs infringements over authenticated HTTP. Each call gets a client, builds the
 * endpoint URL from its parameters and decodes the response body into the DTOs. Signing posts the
 * signature as a hand-escaped JSON string literal with sign=true as a query parameter. It reports
 * success from the response status.
 */
package shared.library.infringements.datasource

import app.api.ApiEndpoints
import infringement.InfringementDetailsDto
import infringement.UnhandledInfringementItemDto
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import shared.library.PlatformHttpClient
import shared.library.SpecialCharacters

internal class InfringementsNetworkRepository : InfringementsRepository() {

    override suspend fun getUnhandledInfringementDetailsInternal(
        infringementId: String,
        cardNumber: String
    ): InfringementDetailsDto {
        val client = PlatformHttpClient.getAuthenticatedClient()

        return client.get(ApiEndpoints.getApi().driverAppFacade.infringementDetails.withParams(infringementId, cardNumber)).body()
    }

    override suspend fun getUnhandledInfringementsListInternal(cardNumber: String): List<UnhandledInfringementItemDto> {
        val client = PlatformHttpClient.getAuthenticatedClient()

        return client.get(ApiEndpoints.getApi().driverAppFacade.infringementList.withParams(cardNumber)).body()
    }

    override suspend fun signInfringementsInternal(
        infringementId: String,
        signature: String
    ): Boolean {
        val client = PlatformHttpClient.getAuthenticatedClient()

        val httpResponse = client.post(ApiEndpoints.getApi().driverAppFacade.infringementSign.withParams(infringementId)) {

            parameter("sign", true)
            contentType(ContentType.Application.Json)

            // prefix every special character of the signature with a backslash
            val specialCharacters = listOf(SpecialCharacters.DOUBLE_QUOTE, SpecialCharacters.BACKSLASH)
            val escapedSignature = buildString {
                for (char in signature) {
                    if (specialCharacters.map { it.char }.contains(char)) {
                        append("\\" + char)
                    } else if (char < ' ') {
                        append("\\u" + char.code.toString(16).padStart(4, '0'))
                    } else {
                        append(char)
                    }
                }
            }
            // Wrapping the escaped text in quotes makes the body a JSON string literal.
            setBody("\"$escapedSignature\"")
        }

        // Only 200 counts as success, so another 2xx status such as 201 returns false.
        return httpResponse.status == HttpStatusCode.OK
    }
}
