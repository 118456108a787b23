/*
 * Supplies a ChargePointDataSource by resolving it from the Koin root scope reached through the
 * clock of the given ClockProvider.
 */
package shared.library.map.datasource

import app.chargepointdata.ChargePointDataSource
import app.clock.ClockProvider

internal class MapRepositoryInjectChargePoints(
    private val clockProvider: ClockProvider
) : () -> ChargePointDataSource {
    override fun invoke(): ChargePointDataSource =
        clockProvider.clock.koinScopeRegistry.rootScope.get(
            null,
            ChargePointDataSource::class,
            null
        )
}
