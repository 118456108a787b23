package shared.library.authentication.datasource

import app.api.ApiEndpoints
import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import authdata.TokenResponse
import io.ktor.client.plugins.expectSuccess
import org.koin.core.component.inject
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import shared.library.PlatformHttpClient

/**
 * Repository that refreshes tokens over the network.
 */
class AuthenticationNetworkRepository : AuthTokenDataSource() {

    override suspend fun refreshAccessToken(refreshToken: String): TokenResponse {
        // "PRODUCTION" gets its own secret; any other environment value falls back to the second
        // one.
        val clientSecret = when (PreferencesFacade.inject<SessionState>().value.getEnvironmentType() ?: "PRODUCTION") {
            "PRODUCTION" -> "YOUR_PRODUCTION_CLIENT_SECRET"
            else -> "YOUR_CLIENT_SECRET"
        }
        // Form-encoded POST to the configured token URL. The body is decoded straight into
        // TokenResponse, so this never returns null; a reply that can't be decoded throws.
        return PlatformHttpClient.simpleClient.value.post(ApiEndpoints.getApi().ciamAuth.ciamToken.url) {
            // A refused refresh token (401) throws ClientRequestException, which the data source rethrows at once.
            expectSuccess = true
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
        }.body<TokenResponse>()
    }
}
