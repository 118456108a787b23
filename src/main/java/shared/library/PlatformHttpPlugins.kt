package shared.library

import app.dashboard.AppStore
import app.dashboard.BearerReauthDependencies
import app.dashboard.HttpLogger
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** Logs every call with headers and bodies; the Authorization header is never written out. */
internal object HttpLoggingConfigurator : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        config.level = LogLevel.ALL
        config.sanitizeHeader { it == "Authorization" }
    }
}

/** JSON bodies both ways, with the app's lenient Json settings. */
internal object JsonContentConfigurator : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(Json(builderAction = JsonInstanceConfigurator))
    }
}

/**
 * Bearer authentication with the session's access token. A 401 means the server refused the
 * token: it is dropped, so the token store fetches a new one with the refresh token, and the call
 * is sent again once.
 */
internal object BearerAuthConfigurator : (Auth) -> Unit {
    override fun invoke(auth: Auth) {
        auth.bearer {
            loadTokens { AppStore.accessToken?.let { BearerTokens(it, "") } }
            refreshTokens {
                AppStore.accessToken = null
                BearerTokens(BearerReauthDependencies.reauthService.value.getValidAccessToken(), "")
            }
        }
    }
}

/** Android's part: the HTTP log goes to Logcat and Crashlytics through HttpLogger. */
internal object PlatformHttpPlugins : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(Logging) { logger = HttpLogger() }
    }
}
