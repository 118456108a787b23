package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.tortador.TortaDorRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new TortaDorRealmDbOperations.
 */
object TortaDorRealmDbOperationsDefinition :
    (Scope, ParametersHolder) -> TortaDorRealmDbOperations {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TortaDorRealmDbOperations =
        TortaDorRealmDbOperations()
}
