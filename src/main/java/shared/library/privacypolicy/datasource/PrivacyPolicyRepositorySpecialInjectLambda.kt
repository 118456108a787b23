package shared.library.privacypolicy.datasource

import app.clock.ClockProvider
import di.koin.KoinScopeRegistry
import privacydata.PrivacyPolicyDataSourceImpl

// Resolves the data source from the root scope on first use.
class PrivacyPolicyRepositorySpecialInjectLambda(private val clock: ClockProvider) : Function0<PrivacyPolicyDataSourceImpl> {
    /**
     * Throws if the clock's instance is not a KoinScopeRegistry or no data source is registered.
     */
    override fun invoke(): PrivacyPolicyDataSourceImpl = (clock.getClock().instance as KoinScopeRegistry).rootScope.get(null, PrivacyPolicyDataSourceImpl::class, null)
}
