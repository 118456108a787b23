/*
 * Supplies CrashlyticsKeys from the root scope of the Koin context reached through the owner's
 * clock, looking it up again on each invoke.
 */
package shared.library.crashlytics

import app.clock.ClockProvider
import di.koin.KoinScopeRegistry
import app.crashlytics.CrashlyticsKeys

class CrashlyticsSpecialInject(
    owner: Crashlytics
) : () -> CrashlyticsKeys {
    /**
     * Kept as a ClockProvider, because only getClock is used.
     */
    private val owner: ClockProvider = owner

    override fun invoke(): CrashlyticsKeys {
        return (owner.getClock().koinContext as KoinScopeRegistry).rootScope.get(
            qualifier = null,
            clazz = CrashlyticsKeys::class,
            parameters = null
        )
    }
}
