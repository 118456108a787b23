/*
 * Checks the access token before each HTTP send and rewrites the request when the token has
 * changed. intercept compares the cached AppStore token with the one the reauth service returns:
 * if they are equal, the request goes out unchanged; if they differ, a copy with a fresh Bearer
 * header is sent. When the lookup fails with expired or null tokens, it marks the app offline,
 * logs out and sends the request with no Authorization header. BearerReauthSendInterceptor adapts
 * intercept to the HttpSend interceptor signature.
 */
package shared.library

import app.dashboard.AppStore
import app.dashboard.BearerReauthDependencies
import app.dashboard.ComponentStateMarker
import app.dashboard.SharedState
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import java.util.concurrent.CancellationException
import app.logging2.AppLogger
import shared.library.authentication.CiamLoginError
import shared.library.authentication.usecase.LogoutUseCase

internal suspend fun intercept(
    next: Sender,
    req: HttpRequestBuilder,
): Any? {
    // This is read before getValidAccessToken, so a refreshed token shows up as a mismatch in the
    // equality check further down.
    val oldToken = AppStore.accessToken
    val token: String =
        try {
            val authTokenStore = BearerReauthDependencies.reauthService.value
            authTokenStore.getValidAccessToken()
        } catch (c: CancellationException) {
            // A cancelled token lookup still sends the original request with whatever
            // Authorization header it already carries.
            AppLogger.logInfo("BearerReauth - initial call was canceled, ignoring CancellationException for token")
            return next.execute(req)
        } catch (e: Exception) {
            when (e) {
                CiamLoginError.ExpiredTokens,
                CiamLoginError.NullTokens,
                -> {
                    // let captures the previous isOffline value before it is set to true, so
                    // session-expired dialogs appear only on the first failure while online; later
                    // failures only log out again.
                    SharedState.isOffline.let { isOffline ->
                        SharedState.isOffline = true
                        if (!isOffline) {
                            SharedState.pendingRequests.toList().forEach {
                                if (it is ComponentStateMarker) {
                                    it.showSessionExpiredDialog()
                                }
                            }
                        }
                    }
                    AppLogger.logInfo("BearerReauth - exception fetching new tokens: ${e.message}")
                    LogoutUseCase().logoutInternal()
                    return proceedWithoutAuthorization(next, req)
                }
                else -> throw e
            }
        }

    // Equal tokens mean no refresh happened, so the already authorized request is reused as is.
    if (token == oldToken) {
        // Token was still valid, no need to do anything
        AppLogger.logInfo("BearerReauth - Access token was valid - using same request")
        return next.execute(req)
    }

    AppLogger.logInfo("BearerReauth - Access token was expired - using new token")

    val newRequest =
        HttpRequestBuilder()
            .apply {
                // takeFrom copies the original request, and the old Authorization header is then
                // removed before appending, so exactly one Bearer header is sent.
                takeFrom(req)
                headers.apply {
                    remove(HttpHeaders.Authorization)
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }

    return next.execute(newRequest)
}

private suspend fun proceedWithoutAuthorization(
    next: Sender,
    req: HttpRequestBuilder,
): Any? {
    req.headers.remove(HttpHeaders.Authorization)
    return next.execute(req)
}

/** The interceptor that ReauthPlugin adds to the client's HttpSend: each send goes through [intercept]. */
class BearerReauthSendInterceptor : suspend (Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(next: Sender, req: HttpRequestBuilder): HttpClientCall =
        intercept(next, req) as HttpClientCall
}
