package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.veldaria.datasource.EquipmentNetworkRepositoryImpl

/**
 * The scope and parameters are ignored, so nothing is resolved from Koin here.
 */
internal object EquipmentNetworkDefinition : (Scope, ParametersHolder) -> EquipmentNetworkRepositoryImpl {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        EquipmentNetworkRepositoryImpl()
}
