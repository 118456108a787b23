package shared.library.launchdarkly.datasource

import app.flags.Flag
import app.flags.FlagChangeListener
import app.flags.LDFlagObserver
import app.flags.LDFlagValueReader
import app.logging2.AppLogger
import com.launchdarkly.sdk.android.LDClient
import jp.LDContextData
import kotlinx.coroutines.flow.MutableSharedFlow
import shared.library.launchdarkly.LDClientHandler

/**
 * Base for flag reads, flag listeners and context switching through the default LaunchDarkly
 * client.
 */
abstract class LaunchDarklyDataSource {
    /** Every flag whose value was read or changed, parsed into its flag object. */
    val flagUpdates = MutableSharedFlow<Flag>(replay = 1)

    /**
     * The flag's current value as JSON, or null when there is none. The network source asks the
     * LaunchDarkly client.
     */
    protected open fun readValue(flag: Flag): String? = LDFlagValueReader.readValue(flag)

    fun fetchAndObserveFlagData(flag: Flag) {
        println("${this::class.simpleName} fetch and observe flag data for ${flag.getKey()}")
        // Only LDNetworkRepository subclasses work here. Any other subclass throws
        // ClassCastException.
        val repository = this as LDNetworkRepository
        val onValueChanged = FlagDataObserver(repository, flag)
        // Deliver the current value before listening for changes
        onValueChanged.invoke(readValue(flag))
        val listener = FlagChangeListener(onValueChanged, flag)
        // Each call builds a new listener, so observing one flag twice registers two. Without a
        // started client (LDClient.get() throws) nothing is registered, as in demo mode.
        LDClientHandler.client?.registerFeatureFlagListener(flag.getKey(), listener)
        // Records the flag key with its listener, so logout can unregister it.
        LDFlagValueReader.observers.add(LDFlagObserver(flag.getKey(), listener))
    }

    fun getFlagData(ldFlag: Flag): Flag? {
        AppLogger.logInfo("${this::class.simpleName} get flag data for ${ldFlag.getKey()}")
        // No value read means the flag is returned as null rather than parsed.
        val value = readValue(ldFlag) ?: return null
        return LDNetworkRepository.parseFlag(ldFlag, value)
    }

    suspend fun switchContext(context: LDContextData) {
        AppLogger.logInfo("${this::class.simpleName} switch context $context")
        // Without a handler, the switch completes at once.
        if (LDFlagValueReader.client != null) {
            LDClientHandler.switchLDContext(context)
        }
    }
}
