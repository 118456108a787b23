// Stand-in for com.launchdarkly.sdk.android.FeatureFlagChangeListener of the LaunchDarkly Android client
// SDK (no registry serves it): told, on the main thread, the key of a flag whose value changed.
package com.launchdarkly.sdk.android

fun interface FeatureFlagChangeListener {
    fun onFeatureFlagChange(flagKey: String)
}
