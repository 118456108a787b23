/*
 * Looks up an EquipmentRepository in the root scope of the clock's Koin context on every invoke,
 * with no qualifier and no parameters.
 */
package shared.library.crashlytics

import app.clock.ClockProvider
import equipment.EquipmentRepository
import di.koin.KoinScopeRegistry

class CrashlyticsEquipmentInject(
    private val owner: ClockProvider
) : () -> EquipmentRepository {
    override fun invoke(): EquipmentRepository {
        return (owner.getClock().koinContext as KoinScopeRegistry).rootScope.get(
            qualifier = null,
            clazz = EquipmentRepository::class,
            parameters = null
        )
    }
}
