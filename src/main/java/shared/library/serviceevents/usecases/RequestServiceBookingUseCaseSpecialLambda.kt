/*
 * Supplies the lazy initializer that fetches the booking repository for
 * RequestServiceBookingUseCase.
 */
package shared.library.serviceevents.usecases

import app.booking.ServiceBookingsRepository as ServiceBookingRepository
import org.koin.core.component.KoinComponent

/**
 * Resolves serviceBookingRepository from the root Koin scope.
 */
internal class RequestServiceBookingUseCaseSpecialLambda(
    private val scope: KoinComponent,
) : () -> ServiceBookingRepository {
    override fun invoke(): ServiceBookingRepository {
        // Invoked once, on the first read of the use case's lazy repository value.
        return scope.getKoin().get<ServiceBookingRepository>()
    }
}
