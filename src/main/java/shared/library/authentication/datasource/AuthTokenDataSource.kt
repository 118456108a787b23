/*
 * Hands out a usable access token, asking the subclass's refreshAccessToken for a new one when the
 * cached token is missing or close to expiry. getValidAccessToken runs under a mutex. It checks
 * isAccessTokenExpired, refreshes with the stored refresh token and stores the result through
 * saveTokens, whose expiry stamp drives the next expiry check. A failed refresh is retried after
 * growing delays. A 401 response, missing tokens or running out of retries each end in an
 * exception.
 */
package shared.library.authentication.datasource

import auth.AuthTokenStore
import authdata.TokenResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging2.AppLogger
import org.koin.core.component.inject
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import app.dashboard.SharedState
import shared.library.authentication.CiamLoginError

abstract class AuthTokenDataSource() : AuthTokenStore {
    // resolved from Koin on every access
    private val sessionState: SessionState
        get() = PreferencesFacade.inject<SessionState>().value

    abstract suspend fun refreshAccessToken(refreshToken: String): TokenResponse
    /**
     * Lets only one refresh run at a time; callers that were waiting then find the newly saved
     * token and return it.
     */
    private val mutex = Mutex()

    companion object {
        // Pauses between attempts, in seconds: up to four refresh attempts in all, waiting 3, then
        // 5, then 7 seconds after each failure.
        val RETRY_DELAYS_SECONDS = listOf(3, 5, 7)
    }

    override suspend fun getValidAccessToken(): String = mutex.withLock {
        var retryIndex = 0
        var lastException: Exception? = null

        // retryIndex only advances after a failure, so a pass that neither returns nor fails
        // leaves through the ?: break below.
        while (retryIndex <= RETRY_DELAYS_SECONDS.size) {
            try {
                // saveTokens writes the access token into AppStore.accessToken, so this
                // returns the cached token while it is still valid.
                if (!isAccessTokenExpired() && !AppStore.accessToken.isNullOrEmpty()) {
                    return@withLock AppStore.accessToken!!
                }
                PreferencesFacade.getRefreshToken()?.let { refreshToken ->
                    // Access token expired or missing, but a refresh token is stored -> refresh it
                    AppLogger.logInfo("${this::class.simpleName} AccessToken expired - fetching new access token using refresh token.")

                    refreshAccessToken(refreshToken).apply {
                        // expiresIn is in seconds, so 3600 gives an expiry stamp 3,600,000 ms from
                        // now.
                        saveTokens(accessToken, this.refreshToken, System.currentTimeMillis() + expiresIn * 1000)
                        lastException?.let { AppLogger.logError(" Tokens fetch retry succeeded. Last error attached", it) }
                    }
                    return@withLock AppStore.accessToken!!
                }

            } catch (e: Exception) {
                lastException = e
            }
            val lastEx = lastException
            // A 401 from the refresh call is rethrown at once and never retried.
            if (lastEx is ClientRequestException && lastEx.response.status == HttpStatusCode.Unauthorized) {
                AppLogger.logError("Tokens refetch unauthorized.", lastEx)
                throw lastEx
            }

            // Failed with retryIndex already at 3, i.e. the fourth attempt: stop and throw the
            // timeout below.
            if (lastException != null && retryIndex == RETRY_DELAYS_SECONDS.size) break
            lastException?.let {
                if (retryIndex == 0) {
                    AppLogger.logInfo("${this::class.simpleName}Starting tokens fetch retry")
                }
                val seconds = RETRY_DELAYS_SECONDS[retryIndex++]
                AppLogger.logInfo("Token refetch failed with exception: $it . Retrying to fetch token ($retryIndex/3) for $seconds seconds")
                delay(seconds * 1000L)
            } ?: break
        }

        // Reached when no refresh token was found; with no access token either, there is nothing
        // to fall back on.
        if (AppStore.accessToken.isNullOrEmpty() && PreferencesFacade.getRefreshToken().isNullOrEmpty()) {
            AppLogger.logError("Null tokens on refetch", CiamLoginError.NullTokens)
            throw CiamLoginError.NullTokens
        }

        lastException?.let {
            AppLogger.logError(
                "Token refetch reached maximum number of retries. Last error attached",
                it
            )
            throw CiamLoginError.RetryTokensFetchTimeout
        }

        // Only reached with no pending error, meaning no refresh token was found, so the stored
        // access token is returned unchanged.
        SharedState.isOffline = false
        AppLogger.logInfo("${this::class.simpleName} Returning saved access token.")
        AppStore.accessToken!!
    }

    fun isAccessTokenExpired(): Boolean {
        val expiresAtMillis = sessionState.getLastSyncTimestamp() ?: System.currentTimeMillis()
        // saveTokens stores the expiry in the last-sync timestamp. A token counts as expired from
        // 10 s before that time. A missing timestamp becomes "now", so it always counts as
        // expired.
        val expired = expiresAtMillis - System.currentTimeMillis() <= 10_000.0
        AppLogger.logInfo("${this::class.simpleName} isAccessTokenExpired = $expired")
        return expired
    }

    fun saveTokens(accessToken: String, refreshToken: String, expiresAt: Long) {
        AppStore.accessToken = accessToken
        sessionState.setRefreshToken(refreshToken)
        sessionState.setLastSyncTimestamp(expiresAt)
        AppLogger.logInfo("${this::class.simpleName} Saved token data.")
    }

}
