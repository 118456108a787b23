// Stand-in for com.launchdarkly.sdk.android.LDConfig of the LaunchDarkly Android client SDK (no registry
// serves it): the client's configuration. The stand-in reads its flag data from the setting
// "launchdarkly.flags" (see LDClient), not from LaunchDarkly's service.
package com.launchdarkly.sdk.android

class LDConfig private constructor(
    /** Mobile keys by environment name; the primary one is under [PRIMARY_ENVIRONMENT_NAME]. */
    val mobileKeys: Map<String, String>,
    val autoEnvAttributes: Builder.AutoEnvAttributes,
) {
    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey: String? = null
        private var secondaryMobileKeys: Map<String, String> = emptyMap()

        fun mobileKey(mobileKey: String): Builder = apply { this.mobileKey = mobileKey }

        fun secondaryMobileKeys(secondaryMobileKeys: Map<String, String>): Builder =
            apply { this.secondaryMobileKeys = LinkedHashMap(secondaryMobileKeys) }

        fun build(): LDConfig {
            val keys = LinkedHashMap<String, String>()
            mobileKey?.let { keys[PRIMARY_ENVIRONMENT_NAME] = it }
            secondaryMobileKeys.forEach { (name, key) ->
                require(name != PRIMARY_ENVIRONMENT_NAME && key != mobileKey) { "Secondary mobile key $name repeats the primary one" }
                keys[name] = key
            }
            return LDConfig(keys, autoEnvAttributes)
        }
    }

    companion object {
        const val PRIMARY_ENVIRONMENT_NAME = "default"
    }
}
