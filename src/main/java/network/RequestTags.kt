package network

import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

/** Header that asks the backend for the eco-driver screens' preview content (ECO_DRIVER_PREVIEW). */
const val APP_UI_VERSION_OVERRIDE_HEADER = "X-App-Ui-Version-Override"

/** Sends the signed-in user's access token with this request. */
fun HttpRequestBuilder.setBearerToken(token: String) {
    header(HttpHeaders.Authorization, "Bearer $token")
}

/** Tags this request so that the backend answers with the preview version of the content. */
fun HttpRequestBuilder.addAppUiVersionOverrideTag() {
    header(APP_UI_VERSION_OVERRIDE_HEADER, "preview")
}

/** An answer outside 2xx ends the call with Ktor's response exception instead of being decoded. */
fun HttpRequestBuilder.setAppErrorResponseHandler() {
    expectSuccess = true
}
