/*
 * Supplies the lazy initializer that fetches the booking repository for
 * AcceptServiceBookingUseCase.
 */
package shared.library.serviceevents.usecases

import app.booking.ServiceBookingsRepository as ServiceBookingRepository
import org.koin.core.component.KoinComponent

/**
 * Resolves serviceBookingRepository from the root Koin scope.
 */
internal class AcceptServiceBookingUseCaseSpecialLambda(
    private val scope: KoinComponent,
) : () -> ServiceBookingRepository {
    override fun invoke(): ServiceBookingRepository {
        // Runs once, when the use case's lazy first reads its value.
        return scope.getKoin().get<ServiceBookingRepository>()
    }
}
