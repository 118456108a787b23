package shared.library

import om.a_2
import org.koin.core.scope.Scope
import app.dashboard.SessionStateStore

/**
 * Returns the shared SessionStateStore.DEFAULT, never a new instance; scope and parameters are
 * ignored.
 */
object DemoSessionStateDefinition : (Scope, a_2) -> SessionStateStore {
    override fun invoke(scope: Scope, parameters: a_2): SessionStateStore =
        SessionStateStore.DEFAULT
}
