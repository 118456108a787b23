/*
 * Looks up the AuthTokenStore from the given ReauthPlugin's Koin container on every invocation,
 * not once at construction.
 */
package shared.library

import auth.AuthTokenStore

class BearerReauthTokenStoreProvider(
    self: ReauthPlugin
) : () -> AuthTokenStore {
    private val reauth = self

    override fun invoke(): AuthTokenStore = reauth.getKoin().get<AuthTokenStore>()
}
