/*
 * Koin definition that ignores its scope and parameters and builds a GradeVideoRealmDbOperations;
 * DatabaseModuleDeclaration registers it as a singleton, so the instance is shared.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.elnevio.domain.realm.GradeVideoRealmDbOperations

object GradeVideoRealmDbOperationsDefinition :
    (Scope, ParametersHolder) -> GradeVideoRealmDbOperations {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GradeVideoRealmDbOperations =
        GradeVideoRealmDbOperations()
}
