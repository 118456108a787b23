package shared.library.privacypolicy.datasource

import app.clock.ClockProvider
import di.koin.KoinScopeRegistry
import remote.config.RemoteConfigManager

// Resolves the remote config from the root scope on first use.
class PrivacyPolicyRepositoryRemoteConfigInjectLambda(private val clock: ClockProvider) : Function0<RemoteConfigManager> {
    /**
     * The cast throws ClassCastException if the clock's instance is not a KoinScopeRegistry.
     */
    override fun invoke(): RemoteConfigManager = (clock.getClock().instance as KoinScopeRegistry).rootScope.get(null, RemoteConfigManager::class, null)
}
