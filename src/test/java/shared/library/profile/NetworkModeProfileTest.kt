package shared.library.profile

import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.profile.ProfileDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.initKoin
import stubs.backend.BackendStandIn
import testsupport.endNetworkMode
import testsupport.startNetworkMode
import testsupport.startTestFirebase

/** Network mode against the backend stand-in: the bearer token is sent, and a refused one is renewed with the refresh token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkModeProfileTest {

    // The MOCK environment's base URL (endpoints.json) is this stand-in's default port.
    private val backend = BackendStandIn().start()

    @After
    fun tearDown() {
        endNetworkMode(backend)
    }

    @Test
    fun profileIsFetchedWithABearerTokenThatIsRenewedWhenRefused() = runBlocking {
        startNetworkMode(backend)
        val profiles = GlobalContext.get().get<ProfileDataSource>()

        assertEquals("Alex", profiles.getProfile()!!.firstName)
        val firstToken = AppStore.accessToken

        backend.expireAccessTokens()
        assertEquals("Alex", profiles.getProfile()!!.firstName)
        assertNotEquals(firstToken, AppStore.accessToken)
    }
}
