package shared.library

import auth.AuthTokenStore

class BearerReauthTokenStoreProvider(
    self: ReauthPlugin
) : () -> Any? {
    private val reauth = self

    /**
     * Resolves AuthTokenStore through the plugin's Koin instance on every call.
     */
    override fun invoke(): Any = reauth.getKoin().get<AuthTokenStore>()
}
