/*
 * Supplies the DelegatingCoroutineDispatcher as a zero-argument function. Each call looks it up
 * again in the root scope of the Koin context reached through the owner's clock.
 */
package shared.library.crashlytics

import app.clock.ClockProvider
import app.dashboard.DelegatingCoroutineDispatcher
import di.koin.KoinScopeRegistry

class CrashlyticsInitializeInject(
    private val owner: ClockProvider
) : () -> DelegatingCoroutineDispatcher {
    override fun invoke(): DelegatingCoroutineDispatcher {
        return (owner.getClock().koinContext as KoinScopeRegistry).rootScope.get(
            qualifier = null,
            clazz = DelegatingCoroutineDispatcher::class,
            parameters = null
        )
    }
}
