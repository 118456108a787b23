package testsupport

import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import org.koin.core.context.stopKoin
import stubs.backend.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL

/** The sign-in screen's browser step against the sign-in stand-in: its authorization code, exchanged for the first refresh token. */
fun signInRefreshToken(backend: BackendStandIn): String {
    val authorize = URL("${backend.baseUrl}/auth/authorize?redirect_uri=exampledriver%3A%2F%2Fauth").openConnection() as HttpURLConnection
    authorize.instanceFollowRedirects = false
    val code = authorize.getHeaderField("Location").substringAfter("code=").substringBefore('&')
    val token = URL("${backend.baseUrl}/auth/token").openConnection() as HttpURLConnection
    token.requestMethod = "POST"
    token.doOutput = true
    token.outputStream.use { it.write("grant_type=authorization_code&code=$code".toByteArray()) }
    val body = token.inputStream.use { it.readBytes().decodeToString() }
    return Regex("\"refresh_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
}

/** Network mode against [backend], as the app runs it once signed in: a fresh start ([resetAppState]), the MOCK environment and a stored refresh token. */
fun startNetworkMode(backend: BackendStandIn) {
    resetAppState()
    useEnvironment("MOCK")
    AppPreferencesStore.instance.setRefreshToken(signInRefreshToken(backend))
}

/** Ends what [startNetworkMode] started: the stand-in stops, the tokens and the profile are forgotten, Koin stops. */
fun endNetworkMode(backend: BackendStandIn) {
    backend.stop()
    AppStore.accessToken = null
    AppStore.userProfile = null
    AppPreferencesStore.instance.setRefreshToken(null)
    stopKoin()
}
