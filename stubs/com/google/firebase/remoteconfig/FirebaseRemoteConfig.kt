// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of Firebase Remote Config (no
// registry serves firebase-config). It keeps in-app defaults, fetched and active values; fetch() reads the
// "server" values from the setting "firebase.remoteconfig" (system property, or env FIREBASE_REMOTECONFIG:
// inline JSON, a file path or an http(s)/file URL, e.g. served by the backend stand-in), a JSON object of
// parameter key -> value (or {"entries": {...}}). With no setting the server holds no parameters, so the
// defaults stay in force. Tasks are play-services-tasks' own, completed when returned.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import standin.StandInSource

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var defaults: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var fetchedAtMillis = 0L
    private var fetchedActivated = false
    private var active: Map<String, String> = emptyMap()

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        this.defaults = defaults.entries.filter { it.value != null }.associate { (key, value) ->
            key to if (value is ByteArray) String(value, Charsets.UTF_8) else value.toString()
        }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> = fetch(settings.minimumFetchIntervalInSeconds)

    /** Reads the server values, unless the last fetch is younger than [minimumFetchIntervalInSeconds]. */
    @Synchronized
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        val now = System.currentTimeMillis()
        if (fetched != null && now - fetchedAtMillis < minimumFetchIntervalInSeconds * 1000) return Tasks.forResult(null)
        return try {
            val source = StandInSource.setting(SOURCE_SETTING)
            fetched = if (source == null) emptyMap() else parseValues(StandInSource.readText(source))
            fetchedAtMillis = now
            fetchedActivated = false
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(FirebaseException("Fetch failed: " + e.message, e))
        }
    }

    /** Makes the last fetched values active; false when there was nothing new to activate. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched
        if (values == null || fetchedActivated) return Tasks.forResult(false)
        active = values
        fetchedActivated = true
        return Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetchTask = fetch()
        return if (fetchTask.isSuccessful) activate() else Tasks.forException(fetchTask.exception!!)
    }

    /** Drops the defaults, fetched and active values and the settings. */
    @Synchronized
    fun reset(): Task<Void?> {
        settings = FirebaseRemoteConfigSettings.Builder().build()
        defaults = emptyMap()
        fetched = null
        fetchedAtMillis = 0L
        fetchedActivated = false
        active = emptyMap()
        return Tasks.forResult(null)
    }

    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue =
        active[key]?.let { Value(it, VALUE_SOURCE_REMOTE) }
            ?: defaults[key]?.let { Value(it, VALUE_SOURCE_DEFAULT) }
            ?: Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC)

    fun getString(key: String): String = getValue(key).asString()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()
    fun getDouble(key: String): Double = getValue(key).asDouble()

    @Synchronized
    fun getAll(): Map<String, FirebaseRemoteConfigValue> = (defaults.keys + active.keys).associateWith { getValue(it) }

    private fun parseValues(text: String): Map<String, String> {
        val root = Json.parseToJsonElement(text).jsonObject
        val entries = (root["entries"] as? JsonObject) ?: root
        return entries.mapValues { (_, value) -> if (value is JsonPrimitive) value.content else value.toString() }
    }

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
        override fun asByteArray(): ByteArray = value.toByteArray(Charsets.UTF_8)

        override fun asLong(): Long = if (source == VALUE_SOURCE_STATIC) DEFAULT_VALUE_FOR_LONG
        else value.trim().toLongOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")

        override fun asDouble(): Double = if (source == VALUE_SOURCE_STATIC) DEFAULT_VALUE_FOR_DOUBLE
        else value.trim().toDoubleOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a double.")

        override fun asBoolean(): Boolean = when {
            source == VALUE_SOURCE_STATIC -> DEFAULT_VALUE_FOR_BOOLEAN
            value.trim().lowercase() in TRUE_VALUES -> true
            value.trim().lowercase() in FALSE_VALUES -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be interpreted as a boolean.")
        }
    }

    companion object {
        /** The setting that points the stand-in at its server values. */
        const val SOURCE_SETTING = "firebase.remoteconfig"
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val FALSE_VALUES = setOf("0", "false", "f", "no", "n", "off", "")

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
