package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.brideVex.datasource.BrideVexNetworkRepository

/**
 * The inferred return type narrows Any, which Kotlin allows for an override.
 */
internal object BrideVexNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        BrideVexNetworkRepository()
}
