/*
 * Evaluates remote config from the network. It builds fetch settings, fetches through
 * RemoteConfigHelper, applies the network defaults, awaits Firebase fetchAndActivate and then
 * loads the config.
 */
package shared.library.remoteconfig.datasource

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.dashboard.RemoteConfigSettings
import kotlinx.coroutines.tasks.await
import remote.config.RemoteConfigManager
import shared.library.DevBuildInfo
import shared.library.RemoteConfigHelper
import shared.library.SharedBuildType

class RemoteConfigNetworkRepository : RemoteConfigManager() {
    override suspend fun evaluate() = run {
        val configSettings = RemoteConfigSettings(
            if (DevBuildInfo.buildType.value == SharedBuildType.DEBUG) 0L else 3600L
        )
        RemoteConfigHelper.fetchRemoteConfig(configSettings)
        setDefaults(RemoteConfigDefaults.RemoteConfigDefaultsType.NETWORK)
        // await suspends until the fetch-and-activate task completes, so loadConfig runs
        // afterwards. A failed task throws here, and loadConfig is skipped.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().await()
        loadConfig()
    }
}
