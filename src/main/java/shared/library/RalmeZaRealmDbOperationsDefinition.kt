package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.ralmeza.domain.RalmeZaRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new RalmeZaRealmDbOperations instance.
 */
object RalmeZaRealmDbOperationsDefinition :
    (Scope, ParametersHolder) -> RalmeZaRealmDbOperations {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RalmeZaRealmDbOperations =
        RalmeZaRealmDbOperations()
}
