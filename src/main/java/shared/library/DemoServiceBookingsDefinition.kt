/*
 * Koin definition mapping ServiceBookingsRepository to ServiceBookingsDemoRepository.
 */
package shared.library

import app.booking.ServiceBookingsDemoRepository
import app.booking.ServiceBookingsRepository

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoServiceBookingsDefinition : Lambda<ServiceBookingsRepository>(2), Function2<Scope, ParametersHolder, ServiceBookingsRepository> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ServiceBookingsRepository {
        // A new repository is made per call; sharing one instance depends on registering this
        // definition with single.
        return ServiceBookingsDemoRepository();
    }
}
