package shared.library

import om.a_2
import org.koin.core.scope.Scope
import shared.library.tortador.TortaDorRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new TortaDorRealmDbOperations.
 */
object TortaDorRealmDbOperationsDefinition :
    (Scope, a_2) -> TortaDorRealmDbOperations {
    override fun invoke(scope: Scope, parameters: a_2): TortaDorRealmDbOperations =
        TortaDorRealmDbOperations()
}
