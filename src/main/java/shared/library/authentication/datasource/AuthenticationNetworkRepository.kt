package shared.library.authentication.datasource

import common.AppEnvironment
import configuration.currentConfiguration
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import shared.library.PlatformHttpClient
import shared.library.authentication.domain.CiamTokensDTO

/**
 * Repository that refreshes tokens over the network.
 */
class AuthenticationNetworkRepository : AuthenticationRepository() {

    override suspend fun getCiamTokenInternal(refreshToken: String): CiamTokensDTO {
        // "PRODUCTION" gets its own secret; any other environment value falls back to the second
        // one.
        val clientSecret = when (AppEnvironment.current) {
            "PRODUCTION" -> "YOUR_PRODUCTION_CLIENT_SECRET"
            else -> "YOUR_CLIENT_SECRET"
        }
        // Form-encoded POST to the configured token URL. The body is decoded straight into
        // CiamTokensDTO, so this never returns null; a reply that can't be decoded throws.
        return PlatformHttpClient.simpleClient.value.post(currentConfiguration().authentication.endpoints.tokenUrl) {
            setBody(
                FormDataContent(Parameters.build {
                    append("client_id", "YOUR_CLIENT_ID")
                    append("redirect_uri", "exampledriver://auth")
                    append("client_secret", clientSecret)
                    // OAuth 2.0 refresh grant; the offline_access scope asks for a new refresh
                    // token in the reply.
                    append("grant_type", "refresh_token")
                    append("refresh_token", refreshToken)
                    append("scope", "offline_access")
                })
            )
        }.body<CiamTokensDTO>()
    }
}
