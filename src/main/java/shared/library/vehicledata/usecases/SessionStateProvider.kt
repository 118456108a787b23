/*
 * Looks up SessionState in the clock's root scope on every call, returning it as Any?.
 */
package shared.library.vehicledata.usecases

import app.clock.ClockProvider
import app.dashboard.SessionState

internal class SessionStateProvider(private val component: ClockProvider) : Function0<Any?> {
    override fun invoke() = component.getClock().scopeRegistry.rootScope.get<SessionState>()
}
