package shared.library

import app.dashboard.RemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.tasks.await

object RemoteConfigHelper {

    // Looks the key up in the active values first, then in the defaults; a key absent everywhere
    // yields an empty value, never null.
    fun getRemoteValue(key: String): FirebaseRemoteConfigValue =
        FirebaseRemoteConfig.getInstance().getValue(key)

    suspend fun fetchRemoteConfig(st: RemoteConfigSettings) {
        val applySettings = FirebaseRemoteConfigSettingsBuilder(st)
        val builder = FirebaseRemoteConfigSettings.Builder()
        applySettings.invoke(builder)
        val configSettings = builder.build()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // await suspends until the task finishes and rethrows its failure.
        remoteConfig.setConfigSettingsAsync(configSettings).await()
    }
}
