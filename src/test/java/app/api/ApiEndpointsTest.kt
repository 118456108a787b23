package app.api

import app.dashboard.AppPreferencesStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.useEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiEndpointsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bundledEndpointsResolveAgainstTheSavedMockEnvironment() {
        FakeAndroidKeyStore.install()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single<SessionState> { AppPreferencesStore.instance } })
        }
        // The saved environment, and the endpoints resolved for it, as developer options set them (an earlier test in
        // this JVM may have resolved them first).
        useEnvironment("MOCK")

        val api = ApiEndpoints.getApi()
        assertEquals(
            "http://127.0.0.1:8089/remote-heater/c400/uuid-1/timers",
            api.tortaDor.tortaDorAllTimersListC400.withParams("uuid-1")
        )
        // A nested baseUrl (the sign-in service) replaces the root one for its group.
        assertEquals("http://127.0.0.1:8089/auth/token", api.ciamAuth.ciamToken.url)
        // Each %s takes one parameter, in order; a wrong count is refused.
        assertEquals(
            "http://127.0.0.1:8089/departure-scheduling/departures/d-7/cancel?reason=late",
            api.departureScheduling.departureCancel.withParams("d-7", "late")
        )
        assertThrows(Exception::class.java) { api.departureScheduling.departureCancel.withParams("d-7") }
    }
}
