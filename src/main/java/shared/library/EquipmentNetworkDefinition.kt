package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.veldaria.datasource.EquipmentNetworkRepositoryImpl

/**
 * The scope and parameters are ignored, so nothing is resolved from Koin here.
 */
internal object EquipmentNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        EquipmentNetworkRepositoryImpl()
}
