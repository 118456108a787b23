/*
 * Supplies the AuthTokenStore held in AppStore's Koin container, looked up again on every call.
 */
package shared.library

import auth.AuthTokenStore
import app.dashboard.AppStore

class AppConfigurationTokenStoreProvider : () -> Any? {
    private val scope = AppStore

    override fun invoke(): Any = scope.getKoin().get<AuthTokenStore>()
}
