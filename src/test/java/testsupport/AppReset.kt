package testsupport

import app.api.Api
import app.api.ApiEndpoints
import app.dashboard.AppPreferencesStore
import app.events.EventBuffer
import app.dashboard.AppStore
import app.dashboard.ComponentRefreshState
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionStateStore
import app.dashboard.SharedState
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.initKoin
import shared.library.utils.UrlHelperScopeLookup

/**
 * The app as a process that has just started holds it. Robolectric runs every test of a class loader's sandbox in one
 * JVM, so what the app keeps in static fields survives from earlier tests: the whisper queue, the activities that take pushes, the session and the
 * tokens (AppStore, SessionStateStore, the preference files that AppPreferencesStore opened once), the demo mode flag,
 * the features, the mode module, Firebase (its app, and the push token store of the first test's context), remote
 * config values, and the endpoints resolved once for the environment of that time. Koin starts again, as
 * DriverApplication starts it, for the application of this test.
 */
fun resetAppState() {
    FakeAndroidKeyStore.install()
    WhisperManager.queue.clear()
    EventBuffer.events.clear()
    AppStore.accessToken = null
    AppStore.deviceId = null
    AppStore.environmentName = null
    AppStore.isDebugMode = false
    AppStore.userProfile = null
    AppStore.componentRefreshState = ComponentRefreshState(false, false, false, false)
    for (field in SessionStateStore::class.java.fields.filter { it.name != "DEFAULT" }) field.set(null, null)
    SessionStateStore.selectedTrailerList = emptyList<Any>()
    SharedState.isOffline = false
    SharedState.isEnabled = true
    SharedState.pendingRequests.clear()
    FeatureConfiguration.availableFeatures.clear()
    FeatureConfiguration.profileFeatures.clear()
    FeatureConfiguration.entitledFeatures.clear()
    Class.forName("shared.library.KoinKt").getDeclaredField("modeModule").apply { isAccessible = true }.set(null, null)
    FirebaseRemoteConfig.getInstance().reset()
    FirebaseApp.clearInstancesForTest()
    FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
    startTestFirebase()
    stopKoin()
    initKoin { androidContext(RuntimeEnvironment.getApplication()) }
    AppPreferencesStore.secureStore.sharedPreferences.edit().clear().commit()
    AppPreferencesStore.prefsStore.sharedPreferences.edit().clear().commit()
    // The environment's store is looked up again, and the endpoints resolved for it, as developer options do.
    (ApiEndpoints.environment as Any).javaClass.getDeclaredField("initializer").apply { isAccessible = true }
        .set(ApiEndpoints.environment, UrlHelperScopeLookup(ApiEndpoints()))
    (ApiEndpoints.environment as Any).javaClass.getDeclaredField("_value").apply { isAccessible = true }
        .set(ApiEndpoints.environment, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    reloadEndpoints()
}

/** The saved environment set to [name] (PRODUCTION, OPT, MOCK), and the endpoints resolved for it, as developer options do. */
fun useEnvironment(name: String) {
    AppPreferencesStore.instance.setEnvironmentType(name)
    reloadEndpoints()
}

private fun reloadEndpoints() {
    ApiEndpoints.api = Json.decodeFromJsonElement(Api.Companion.serializer(), ApiEndpoints.resolveBaseUrl(ApiEndpoints.rootConfig, "")) as Api
}
