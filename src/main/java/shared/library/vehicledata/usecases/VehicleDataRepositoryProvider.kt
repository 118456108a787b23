/*
 * Looks up VehicleDataRepository in the clock's root scope on every call, acting as a no-argument
 * factory typed Any?.
 */
package shared.library.vehicledata.usecases

import app.clock.ClockProvider
import shared.library.vehicledata.datasource.VehicleDataRepository

internal class VehicleDataRepositoryProvider(private val component: ClockProvider) : Function0<Any?> {
    override fun invoke() = component.getClock().scopeRegistry.rootScope.get<VehicleDataRepository>()
}
