/*
 * Koin definition function that returns a fresh CheckListNetworkRepository, built without any
 * constructor arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.checklist.datasource.CheckListNetworkRepository

internal object CheckListNetworkDefinition : (Scope, ParametersHolder) -> CheckListNetworkRepository {
    /**
     * Neither the scope nor any passed parameters are read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        CheckListNetworkRepository()
}
