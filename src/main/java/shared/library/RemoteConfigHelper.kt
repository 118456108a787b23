package shared.library

import android.util.Log
import app.dashboard.RemoteConfigSettings
import kotlinx.coroutines.tasks.await
import java.util.HashSet
import org.json.JSONException
import remoteconfig.ConfigValue

// Looks the key up in the active values first, then in the defaults.
fun getRemoteValue(key: String): ConfigValue {
    val instance = (ra.g_2.c().b(hc.g_2::class.java) as hc.g_2).c()
    val values = instance.g
    val activeValues = ic.j_2.a(values.c)
    // A missing key or malformed entry throws JSONException, treated as absent so defaults are
    // tried.
    var remoteValue: String? = if (activeValues != null) {
        try {
            activeValues.b.getString(key)
        } catch (e: JSONException) {
            null
        }
    } else {
        null
    }
    val value: l2.d_2
    if (remoteValue != null) {
        val configValues = ic.j_2.a(values.c)
        if (configValues != null) {
            // Listeners are iterated under the lock on values.a, but each is notified via
            // values.b.execute.
            synchronized(values.a) {
                for (listener in values.a as HashSet<hc.e_2>) {
                    values.b.execute(f1.n_2(listener, key, configValues, 14))
                }
            }
        }
        // The second argument tags the source: 2 active, 1 default, 0 none.
        value = l2.d_2(remoteValue, 2)
    } else {
        val defaultValues = ic.j_2.a(values.d)
        var defaultValue: String? = null
        if (defaultValues != null) {
            try {
                defaultValue = defaultValues.b.getString(key)
            } catch (e: JSONException) {
            }
        }
        if (defaultValue != null) {
            value = l2.d_2(defaultValue, 1)
        } else {
            Log.w("FirebaseRemoteConfig", String.format(
                    "No value of type '%s' exists for parameter key '%s'.", "FirebaseRemoteConfigValue", key))
            // A key absent everywhere yields an empty string tagged 0, never null.
            value = l2.d_2("", 0)
        }
    }
    return ConfigValue(value)
}

suspend fun fetchRemoteConfig(st: RemoteConfigSettings) {
    val applySettings = `FirebaseRemoteConfig$setConfigSettings$configSettings$1`(st)
    val builder = hc.d_2()
    // Defaults are set before applySettings runs, so values from st override them.
    builder.a = 60L
    builder.b = ic.i_2.i
    applySettings.invoke(builder)
    val configSettings = f1.y_2()
    configSettings.a = builder.a
    configSettings.b = builder.b

    val remoteConfig = (ra.g_2.c().b(hc.g_2::class.java) as hc.g_2).c()
    // await suspends until the task finishes and rethrows its failure.
    fg.c_2.m(
        remoteConfig.b, ec.h_2(remoteConfig, 1, configSettings)
    ).await()
}
