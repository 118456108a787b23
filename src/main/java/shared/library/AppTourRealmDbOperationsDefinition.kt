/*
 * Koin definition that ignores its scope and parameters and builds a new AppTourRealmDbOperations;
 * DatabaseModuleDeclaration registers it as a singleton, so one instance is shared.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.apptour.domain.realm.AppTourRealmDbOperations

object AppTourRealmDbOperationsDefinition :
    (Scope, ParametersHolder) -> AppTourRealmDbOperations {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppTourRealmDbOperations =
        AppTourRealmDbOperations()
}
