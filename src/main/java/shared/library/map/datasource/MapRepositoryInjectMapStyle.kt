/*
 * Returns MapStyleRealmDbOperations from the Koin root scope reached via clockProvider.clock, with
 * a fresh lookup on each invoke.
 */
package shared.library.map.datasource

import app.clock.ClockProvider
import shared.library.map.domain.MapStyleRealmDbOperations

internal class MapRepositoryInjectMapStyle(
    private val clockProvider: ClockProvider
) : () -> MapStyleRealmDbOperations {
    override fun invoke(): MapStyleRealmDbOperations =
        clockProvider.clock.koinScopeRegistry.rootScope.get(
            null,
            MapStyleRealmDbOperations::class,
            null
        )
}
