/*
 * Function object that returns MapMarkerFiltersRealmDbOperations from the Koin root scope of the
 * ClockProvider's clock, repeating the lookup on every invocation.
 */
package shared.library.map.datasource

import app.clock.ClockProvider
import shared.library.map.domain.MapMarkerFiltersRealmDbOperations

internal class MapRepositoryInjectMapMarkerFilters(
    private val clockProvider: ClockProvider
) : () -> MapMarkerFiltersRealmDbOperations {
    override fun invoke(): MapMarkerFiltersRealmDbOperations =
        clockProvider.clock.koinScopeRegistry.rootScope.get(
            null,
            MapMarkerFiltersRealmDbOperations::class,
            null
        )
}
