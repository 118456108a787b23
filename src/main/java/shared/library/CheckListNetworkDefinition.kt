package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.checklist.datasource.CheckListNetworkRepository

/**
 * Calling invoke twice yields two distinct repositories, not a cached one.
 */
internal object CheckListNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        CheckListNetworkRepository()
}
