/*
 * Resolves a LaunchDarklyDataSource from the given component's Koin container only when invoked,
 * acting as a deferred function-typed supplier.
 */
package shared.library.featureconfiguration

import org.koin.core.component.KoinComponent
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

internal class ShouldAddFeatureDataSourceProvider(private val clockProvider: KoinComponent) : () -> LaunchDarklyDataSource {

    override fun invoke(): LaunchDarklyDataSource = with(clockProvider.getKoin()) {
        get()
    }
}
