/*
 * Function object that resolves AuthTokenStore from the Koin root scope on every call, opting into
 * Koin's internal API to reach the scope registry.
 */
package shared.library.authentication.usecase

import auth.AuthTokenStore
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class AuthTokenStoreProvider(
    private val scope: KoinComponent
) : () -> AuthTokenStore {

    override fun invoke(): AuthTokenStore {
        return getKoinScope().get<AuthTokenStore>(clazz = AuthTokenStore::class)
    }

    @OptIn(KoinInternalApi::class)
    private fun getKoinScope(): Scope {
        return scope.getKoin().scopeRegistry.rootScope
    }

}
