package shared.library

import om.a_2
import org.koin.core.scope.Scope
import shared.library.ralmeza.domain.RalmeZaRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new RalmeZaRealmDbOperations instance.
 */
object RalmeZaRealmDbOperationsDefinition :
    (Scope, a_2) -> RalmeZaRealmDbOperations {
    override fun invoke(scope: Scope, parameters: a_2): RalmeZaRealmDbOperations =
        RalmeZaRealmDbOperations()
}
