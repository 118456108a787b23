/*
 * Evaluates remote config for demo use: it resets the Firebase instance, applies the demo defaults
 * and loads the config, with no fetch step here.
 */
package shared.library.remoteconfig.datasource

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remote.config.RemoteConfigManager

class RemoteConfigDemoRepository : RemoteConfigManager() {
    override suspend fun evaluate() = run {
        FirebaseRemoteConfig.getInstance().reset()
        setDefaults(RemoteConfigDefaults.RemoteConfigDefaultsType.DEMO)
        loadConfig()
    }
}
