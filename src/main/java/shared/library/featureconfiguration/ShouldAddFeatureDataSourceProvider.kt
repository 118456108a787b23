package shared.library.featureconfiguration

import app.clock.ClockProvider
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

internal class ShouldAddFeatureDataSourceProvider(private val clockProvider: ClockProvider) : () -> LaunchDarklyDataSource {

    /**
     * Looked up on each call, not at construction, so the clock's current root scope is used.
     */
    override fun invoke(): LaunchDarklyDataSource = with(clockProvider.getClock().scopeRegistry.rootScope) {
        get()
    }
}
