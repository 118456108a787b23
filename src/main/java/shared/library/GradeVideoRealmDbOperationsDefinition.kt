package shared.library

import om.a_2
import org.koin.core.scope.Scope
import shared.library.elnevio.domain.realm.GradeVideoRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new GradeVideoRealmDbOperations.
 */
object GradeVideoRealmDbOperationsDefinition :
    (Scope, a_2) -> GradeVideoRealmDbOperations {
    override fun invoke(scope: Scope, parameters: a_2): GradeVideoRealmDbOperations =
        GradeVideoRealmDbOperations()
}
