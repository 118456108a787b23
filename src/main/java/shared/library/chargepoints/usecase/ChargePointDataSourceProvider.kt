package shared.library.chargepoints.usecase

import charging.ChargePointDataSource

/**
 * Resolves the [ChargePointDataSource] from the root scope of the component's container.
 */
class ChargePointDataSourceProvider(private val clockProvider: jm.a_2) : Function0<ChargePointDataSource> {
    override fun invoke(): ChargePointDataSource {
        // Both casts are unchecked. A container holding another type throws ClassCastException
        // here.
        return (clockProvider.u().A as qm.a_2).b.b(null, ChargePointDataSource::class, null) as ChargePointDataSource
    }
}
