/*
 * Checks FeatureConfiguration.isAvailable against three inputs at once: the feature types listed
 * in the profile in AppStore, the dev toggles kept in the session, and LaunchDarkly flags read
 * from the launchdarkly.flags system property. The test starts a real LDClient, binds the non-demo
 * toggle provider and LDNetworkRepository in Koin, and then changes one input per step. After each
 * change it calls updateFeatureList before checking. tearDown closes the client and clears every
 * global the test touched.
 */
package shared.library.featureconfiguration

import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.flags.LDFlagValueReader
import app.profile.dto.ProfileModel
import app.profile.dto.ProfileSettings
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import featureconfig.FeatureToggleProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.DemoSessionStateDefinition
import shared.library.FeatureToggleDefinition
import shared.library.devFeatureToggles2.DevFeatureTogglesModel
import shared.library.launchdarkly.LDClientHandler
import shared.library.launchdarkly.datasource.LDNetworkRepository
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import shared.library.veldaria.domain.VehicleIdentifierType
import testsupport.startTestFirebase

/** A feature is available only when the profile's entitlement, the dev toggle and the LaunchDarkly flag all allow it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureAvailabilityTest {

    @After
    fun tearDown() {
        // Closed and set to null, so a later test does not find this client in LDClientHandler.
        LDClientHandler.client?.close()
        LDClientHandler.client = null
        System.clearProperty("launchdarkly.flags")
        AppStore.userProfile = null
        // The dev toggles live in SessionStateStore, outside Koin, so the false toggle from the
        // last step would otherwise carry over.
        SessionStateStore.devFeatureToggles = null
        stopKoin()
    }

    /**
     * Entitlements are passed as the strings from getFeatureType(), the form the profile keeps
     * them in.
     */
    private fun profile(vararg features: String) =
        ProfileModel("staff", "customer", "Ann", "Driver", "ann@example.com", "+46", "ann", "Haulage", "SE", features.toList(),
            ProfileSettings(MeasurementSystemType.METRIC, FuelConsumptionMeasurementType.FUEL_PER_DISTANCE, GasMeasurementType.KG, VehicleIdentifierType.ALIAS))

    @Test
    fun featureNeedsEntitlementToggleAndFlag() {
        val app = RuntimeEnvironment.getApplication()
        startTestFirebase(app)
        FakeAndroidKeyStore.install()
        // The flag client as the app starts it, with check-before-drive's flag off.
        System.setProperty(
            "launchdarkly.flags",
            """{"enable-driver-app-defect-reporting":{"isFeatureEnabled":true},"enable-driver-app-check-before-drive":{"isFeatureEnabled":false}}"""
        )
        LDFlagValueReader.client = LDClientHandler
        LDClientHandler.client = LDClient.init(
            app, LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled).mobileKey("key").build(),
            LDContext.builder(ContextKind.DEFAULT, "anonymous-user-key").anonymous(true).build(), 0
        )
        startKoin {
            androidContext(app)
            modules(module {
                single<SessionState>(definition = DemoSessionStateDefinition)
                single<FeatureToggleProvider>(definition = FeatureToggleDefinition)
                single<LaunchDarklyDataSource> { LDNetworkRepository() }
            })
        }
        // The toggles are loaded once through the provider before any availability check.
        GlobalContext.get().get<FeatureToggleProvider>().getToggles()
        val both = arrayOf(FeatureTypeEnum.DEFECT_REPORTING.getFeatureType(), FeatureTypeEnum.CHECK_BEFORE_DRIVE.getFeatureType())

        AppStore.userProfile = profile(*both)
        FeatureConfiguration.updateFeatureList()
        // Both features are entitled, so the flag values decide: defect reporting's flag is on and
        // check-before-drive's is off.
        assertEquals(true, FeatureConfiguration.isAvailable(FeatureTypeEnum.DEFECT_REPORTING))
        assertEquals(false, FeatureConfiguration.isAvailable(FeatureTypeEnum.CHECK_BEFORE_DRIVE))

        // Only check-before-drive is entitled now, so defect reporting is unavailable even though
        // its flag is on.
        AppStore.userProfile = profile(FeatureTypeEnum.CHECK_BEFORE_DRIVE.getFeatureType())
        FeatureConfiguration.updateFeatureList()
        assertEquals(false, FeatureConfiguration.isAvailable(FeatureTypeEnum.DEFECT_REPORTING))

        AppStore.userProfile = profile(*both)
        // Entitlement and flag are back for defect reporting, but a dev toggle set to false still
        // turns it off; the map names only that one feature.
        PreferencesFacade.setDevFeatureToggles(DevFeatureTogglesModel(mapOf(FeatureTypeEnum.DEFECT_REPORTING.name to false)))
        FeatureConfiguration.updateFeatureList()
        assertEquals(false, FeatureConfiguration.isAvailable(FeatureTypeEnum.DEFECT_REPORTING))
    }
}
