/*
 * Supplies AppTourDataSource from the root scope of the provider's scope registry; the cast throws
 * on null or another type.
 */
package shared.library.apptour.usecase

import app.clock.ClockProvider
import tourdata.AppTourDataSource

class GetTourStepsUseCaseSpecialInjectDefault1(private val clock: ClockProvider) : Function0<AppTourDataSource> {
    override operator fun invoke(): AppTourDataSource {
        return clock.clock.scopeRegistry.rootScope.get(null, AppTourDataSource::class, null) as AppTourDataSource
    }
}
