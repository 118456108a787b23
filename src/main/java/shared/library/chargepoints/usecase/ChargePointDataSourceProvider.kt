/*
 * Supplies the charge-point data source on demand as a zero-argument function, so each call does a
 * fresh lookup in the container.
 */
package shared.library.chargepoints.usecase

import charging.ChargePointDataSource
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

/**
 * Resolves the [ChargePointDataSource] from the root scope of the component's container.
 */
@OptIn(KoinInternalApi::class)
class ChargePointDataSourceProvider(private val clockProvider: KoinComponent) : Function0<ChargePointDataSource> {
    override fun invoke(): ChargePointDataSource {
        // No qualifier and no parameters are passed, so only the unqualified ChargePointDataSource
        // definition is looked up.
        return clockProvider.getKoin().scopeRegistry.rootScope.get(ChargePointDataSource::class, null, null) as ChargePointDataSource
    }
}
