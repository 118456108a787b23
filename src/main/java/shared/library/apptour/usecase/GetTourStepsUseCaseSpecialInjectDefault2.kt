/*
 * Supplies LaunchDarklyDataSource from the root scope of the provider's scope registry. The cast
 * throws if the lookup yields null or another type.
 */
package shared.library.apptour.usecase

import app.clock.ClockProvider
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

class GetTourStepsUseCaseSpecialInjectDefault2(private val clock: ClockProvider) : Function0<LaunchDarklyDataSource> {
    override operator fun invoke(): LaunchDarklyDataSource {
        return clock.clock.scopeRegistry.rootScope.get(null, LaunchDarklyDataSource::class, null) as LaunchDarklyDataSource
    }
}
