/*
 * Function object that looks up SessionState in the Koin root scope of the given component each
 * time it is invoked.
 */
package shared.library.authentication.domain

import app.clock.ClockProvider
import org.koin.core.scope.Scope
import app.dashboard.SessionState

class SessionStateProvider(
    private val scope: ClockProvider
) : () -> SessionState {

    override fun invoke(): SessionState {
        return getKoinScope().get<SessionState>(clazz = SessionState::class)
    }

    private fun getKoinScope(): Scope {
        return scope.getKoin().scopeRegistry.rootScope
    }

}
