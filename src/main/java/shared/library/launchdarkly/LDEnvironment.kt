/*
 * Maps each LaunchDarkly environment to the mobile key string it holds.
 */
package shared.library.launchdarkly

enum class LDEnvironment(val key: String) {
    DEVELOPMENT("YOUR_LAUNCHDARKLY_DEVELOPMENT_MOBILE_KEY"),
    PRODUCTION("YOUR_LAUNCHDARKLY_PRODUCTION_MOBILE_KEY")
}
