package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.chargepoints.datasource.ChargePointNetworkRepository as Holder

/**
 * The network charge-point repository (ChargePointDataSource), built on every call.
 */
internal object HolderDefinition : (Scope, ParametersHolder) -> Holder {
    override fun invoke(p1: Scope, p2: ParametersHolder) = Holder()
}
