/*
 * Koin definition that ignores its scope and parameters and returns SessionStateStore.DEFAULT
 * instead of calling a constructor.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.dashboard.SessionStateStore

object DemoSessionStateDefinition : (Scope, ParametersHolder) -> SessionStateStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionStateStore =
        SessionStateStore.DEFAULT
}
