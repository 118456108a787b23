/*
 * Each call reads the SessionState from the root scope of the Koin container reached through the
 * given ApiEndpoints, which must be a KoinComponent.
 */
package shared.library.utils

import app.api.ApiEndpoints
import app.dashboard.SessionState
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

class UrlHelperScopeLookup(driverPortalScope: ApiEndpoints) : () -> SessionState {
    private val scope: KoinComponent = driverPortalScope
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SessionState = scope.getKoin().scopeRegistry.rootScope.get<SessionState>()
}
