package shared.library

import om.a_2
import org.koin.core.scope.Scope
import shared.library.apptour.domain.realm.AppTourRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new AppTourRealmDbOperations.
 */
object AppTourRealmDbOperationsDefinition :
    (Scope, a_2) -> AppTourRealmDbOperations {
    override fun invoke(scope: Scope, parameters: a_2): AppTourRealmDbOperations =
        AppTourRealmDbOperations()
}
