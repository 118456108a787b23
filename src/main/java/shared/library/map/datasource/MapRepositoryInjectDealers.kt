/*
 * Supplies a DealerLocatorDataSource on demand by looking it up in the Koin root scope held by the
 * ClockProvider's clock.
 */
package shared.library.map.datasource

import app.clock.ClockProvider
import app.dealers.DealerLocatorDataSource

internal class MapRepositoryInjectDealers(
    private val clockProvider: ClockProvider
) : () -> DealerLocatorDataSource {
    override fun invoke(): DealerLocatorDataSource =
        clockProvider.clock.koinScopeRegistry.rootScope.get(
            null,
            DealerLocatorDataSource::class,
            null
        )
}
