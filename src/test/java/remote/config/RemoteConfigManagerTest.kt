/*
 * Checks how remote config values are resolved. The network repository takes server values, given
 * here as JSON in the firebase.remoteconfig system property, and takes any key the server omits
 * from in-app defaults. The demo repository does not use the server values. The @After hook clears
 * the property, so other tests see no server values.
 */
package remote.config

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import shared.library.remoteconfig.datasource.RemoteConfigDemoRepository
import shared.library.remoteconfig.datasource.RemoteConfigNetworkRepository

class RemoteConfigManagerTest {

    @After
    fun clearServerValues() {
        System.clearProperty("firebase.remoteconfig")
    }

    @Test
    fun fetchedVersionGateOverridesDefaultsAndDemoModeKeepsOnlyDefaults() = runBlocking {
        System.setProperty(
            "firebase.remoteconfig",
            """{"android_force_update_version_code": 120, "feedback_url": "https://feedback.example/form"}"""
        )

        val network = RemoteConfigNetworkRepository().evaluate()
        assertEquals(120L, network.forceUpdate.androidForceUpdateVersionCode)
        assertEquals("https://feedback.example/form", network.feedback.url)
        // Keys the server does not send come from the in-app defaults.
        assertEquals(1L, network.privacyPolicy.version)
        // Neither key is in the JSON above, so both numbers can only come from the defaults.
        assertEquals(5L, network.survey.appLaunchCountInSurveyPresentationInterval)

        val demo = RemoteConfigDemoRepository().evaluate()
        // The property is still set at this point, so values that differ from the server's show
        // that the demo repository does not read it.
        assertEquals(0L, demo.forceUpdate.androidForceUpdateVersionCode)
        assertEquals("", demo.feedback.url)
    }
}
