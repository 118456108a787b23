/*
 * Fills a Firebase Remote Config settings builder: the minimum fetch interval comes from
 * RemoteConfigSettings, while the fetch timeout is fixed at 20 seconds whatever the settings say.
 */
package shared.library

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.dashboard.RemoteConfigSettings

internal class FirebaseRemoteConfigSettingsBuilder(
    private val settings: RemoteConfigSettings
) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(settings.minimumFetchIntervalInSeconds)
        builder.setFetchTimeoutInSeconds(20L)
    }
}
