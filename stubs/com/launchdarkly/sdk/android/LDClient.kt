// Stand-in for com.launchdarkly.sdk.android.LDClient of the LaunchDarkly Android client SDK (no registry
// serves it). A flag client that evaluates flags from data it is given instead of LaunchDarkly's service:
// the setting "launchdarkly.flags" (system property, or env LAUNCHDARKLY_FLAGS) holds inline JSON, a file
// path or an http(s)/file URL (e.g. a flags file served by the backend stand-in), read on init and on
// each identify:
//   { "flagValues": { "flag-key": <any JSON value>, ... },
//     "contexts": { "<context key>": { "flag-key": <value for that context>, ... } } }
// (a plain { "flag-key": value } object is read as flagValues). A flag absent from the data, or of
// another type than asked, gives the caller's default.
package com.launchdarkly.sdk.android

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import standin.StandInSource
import java.io.Closeable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class LDClient private constructor(
    val application: Application,
    val config: LDConfig,
    @Volatile var context: LDContext,
) : Closeable {
    @Volatile
    private var flags: Map<String, LDValue> = emptyMap()
    private val listeners = ConcurrentHashMap<String, MutableSet<FeatureFlagChangeListener>>()

    /** True once flag data was read (no setting counts as read: the data is then empty). */
    @Volatile
    var isInitialized = false
        private set

    /** Reads the flag data for [context] again; the changed flags' listeners are told. */
    fun identify(context: LDContext): Future<Void?> {
        if (!context.isValid) {
            return CompletableFuture<Void?>().apply { completeExceptionally(LaunchDarklyException("Invalid context: " + context.error)) }
        }
        this.context = context
        return try {
            load()
            CompletableFuture.completedFuture(null)
        } catch (e: Exception) {
            CompletableFuture<Void?>().apply { completeExceptionally(LaunchDarklyException("Could not read flag data", e)) }
        }
    }

    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean =
        flag(flagKey, LDValueType.BOOLEAN)?.booleanValue() ?: defaultValue

    fun intVariation(flagKey: String, defaultValue: Int): Int =
        flag(flagKey, LDValueType.NUMBER)?.intValue() ?: defaultValue

    fun doubleVariation(flagKey: String, defaultValue: Double): Double =
        flag(flagKey, LDValueType.NUMBER)?.doubleValue() ?: defaultValue

    fun stringVariation(flagKey: String, defaultValue: String?): String? =
        flag(flagKey, LDValueType.STRING)?.stringValue() ?: defaultValue

    fun jsonValueVariation(flagKey: String, defaultValue: LDValue?): LDValue =
        flags[flagKey] ?: LDValue.normalize(defaultValue)

    fun allFlags(): Map<String, LDValue> = HashMap(flags)

    fun registerFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        listeners.computeIfAbsent(flagKey) { CopyOnWriteArraySet() }.add(listener)
    }

    fun unregisterFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        listeners[flagKey]?.remove(listener)
    }

    fun flush() {}

    override fun close() {
        synchronized(LDClient::class.java) { if (instance === this) instance = null }
        listeners.clear()
    }

    private fun flag(flagKey: String, type: LDValueType): LDValue? = flags[flagKey]?.takeIf { it.type == type }

    private fun load() {
        val source = StandInSource.setting(FLAGS_SETTING)
        val data = if (source == null) LDValue.ofNull() else LDValue.parse(StandInSource.readText(source))
        val base = if (data.get("flagValues").type == LDValueType.OBJECT) data.get("flagValues")
        else if (data.get("contexts").type == LDValueType.OBJECT) LDValue.ofNull() else data
        val evaluated = LinkedHashMap<String, LDValue>()
        base.keys().forEach { evaluated[it] = base.get(it) }
        // Values given for one of the context's keys (any kind of a multi-context) win over flagValues.
        val perContext = data.get("contexts")
        val individual = if (context.isMultiple) (0 until context.individualContextCount).map { context.getIndividualContext(it) } else listOf(context)
        individual.forEach { single ->
            val values = perContext.get(single.key)
            values.keys().forEach { evaluated[it] = values.get(it) }
        }
        val previous = flags
        flags = evaluated
        isInitialized = true
        val changed = (previous.keys + evaluated.keys).filter { previous[it] != evaluated[it] }
        if (changed.isNotEmpty()) {
            Handler(Looper.getMainLooper()).post {
                changed.forEach { key -> listeners[key]?.forEach { it.onFeatureFlagChange(key) } }
            }
        }
    }

    companion object {
        /** The setting that points the stand-in at its flag data. */
        const val FLAGS_SETTING = "launchdarkly.flags"

        @Volatile
        private var instance: LDClient? = null

        /** Starts the client (once per process; a later call hands back the first client). */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext): Future<LDClient> {
            if (!context.isValid) {
                return CompletableFuture<LDClient>().apply {
                    completeExceptionally(LaunchDarklyException("Client initialization requires a valid evaluation context (" + context.error + ")"))
                }
            }
            val client = synchronized(LDClient::class.java) {
                instance ?: LDClient(application, config, context).also { instance = it }
            }
            if (client.isInitialized) return CompletableFuture.completedFuture(client)
            return try {
                client.identify(context).get()
                CompletableFuture.completedFuture(client)
            } catch (e: ExecutionException) {
                CompletableFuture<LDClient>().apply { completeExceptionally(e.cause ?: e) }
            }
        }

        /** Starts the client and waits up to [startWaitSeconds] for its flag data; the client is returned either way. */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient {
            val future = init(application, config, context)
            runCatching { future.get(startWaitSeconds.toLong(), TimeUnit.SECONDS) }
            return instance ?: throw LaunchDarklyException("Client initialization failed")
        }

        @JvmStatic
        @Throws(LaunchDarklyException::class)
        fun get(): LDClient = instance ?: throw LaunchDarklyException("LDClient.get() was called before init()!")
    }
}
