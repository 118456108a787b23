/*
 * Looks up BadgeRepository in the root scope of scope.getClock().koin, cast to KoinScopeRegistry,
 * on every invocation.
 */
package shared.library.garnetor.usecases

import app.clock.ClockProvider
import mock.BadgeRepository
import di.koin.KoinScopeRegistry

class GetBadgeDetailsRepositoryProvider(
    val scope: ClockProvider
) : () -> Any? {

    override fun invoke(): Any? =
        (scope.getClock().koin as KoinScopeRegistry).rootScope.get(null, BadgeRepository::class, null)
}
