/*
 * Checks that the demo FeatureToggleProvider builds one toggle set covering every FeatureTypeEnum
 * entry, stores it in the demo session, and returns that same object on later calls. Koin supplies
 * the demo SessionState and the demo provider. tearDown clears the stored toggles and stops Koin,
 * so the next test starts with no cached set and no global container.
 */
package featureconfig

import app.dashboard.FakeAndroidKeyStore
import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.DemoFeatureToggleDefinition
import shared.library.DemoSessionStateDefinition
import shared.library.featureconfiguration.FeatureTypeEnum

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureToggleProviderTest {

    @After
    fun tearDown() {
        // The toggles are held in SessionStateStore, outside Koin, so stopKoin alone would leave
        // this test's set for the next one.
        SessionStateStore.devFeatureToggles = null
        stopKoin()
    }

    @Test
    fun demoTogglesFollowEachFeaturesDevelopmentFlagAndAreKeptInTheSession() {
        // Installed before startKoin, so the fake key store is in place before any definition
        // below is created.
        FakeAndroidKeyStore.install()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<SessionState>(definition = DemoSessionStateDefinition)
                single<FeatureToggleProvider>(definition = DemoFeatureToggleDefinition)
            })
        }
        // Resolved from the global container that startKoin filled above; stopKoin in tearDown
        // discards it.
        val provider = org.koin.core.context.GlobalContext.get().get<FeatureToggleProvider>()

        val toggles = provider.getToggles()
        assertTrue(toggles.isFeatureEnabled(FeatureTypeEnum.REMOTE_HEATER))
        assertFalse(toggles.isFeatureEnabled(FeatureTypeEnum.ECO_DRIVER_PREVIEW))
        // Kept in the demo session, so the next call answers from there.
        assertSame(toggles, PreferencesFacade.getDevFeatureToggles())
        // assertSame checks identity, so a second getToggles must hand back the stored object, not
        // an equal rebuilt one.
        assertSame(toggles, provider.getToggles())
        // One map entry per enum entry, so a newly added feature type also needs a toggle or this
        // count fails.
        assertEquals(FeatureTypeEnum.entries.size, toggles.devFeatureTogglesMap.size)
    }
}
