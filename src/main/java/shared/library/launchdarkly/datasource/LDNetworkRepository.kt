package shared.library.launchdarkly.datasource

import app.flags.Flag
import kotlinx.serialization.serializer
import shared.library.KoinSetup

/**
 * LaunchDarkly flags read from the LaunchDarkly client of the signed-in context.
 */
open class LDNetworkRepository : LaunchDarklyDataSource() {

    /** The flag with [newValue] parsed into it, or null when the value does not parse. */
    fun findFlag(flagData: Flag, newValue: String): Flag? =
        runCatching { parseFlag(flagData, newValue) }.getOrNull()

    companion object {
        /**
         * Decodes the flag's JSON value into the flag's value type and stores it in the flag.
         */
        @JvmStatic
        fun parseFlag(flag: Flag, value: String): Flag {
            val decoded = KoinSetup.json().decodeFromString(serializer(flag.getType().java), value)
            flag.setValue(decoded)
            return flag
        }
    }
}
