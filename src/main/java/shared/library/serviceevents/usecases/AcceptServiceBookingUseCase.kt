package shared.library.serviceevents.usecases

import booking.ServiceBookingRepository
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import app.result.LoadingState
import app.result.SuccessState

class AcceptServiceBookingUseCase : KoinComponent {

    /**
     * Resolved on first use in execute, not when the use case is built.
     */
    private val serviceBookingRepository: Lazy<ServiceBookingRepository> =
        lazy(AcceptServiceBookingUseCaseSpecialLambda(this))

    /**
     * Cold flow: nothing runs until collected, and a failing acceptBooking ends it after
     * LoadingState.
     */
    suspend fun execute(SERVICE_PROVIDER_ORDER_REFERENCE:String) = flow{

        AppLogger.logInfo("${this@AcceptServiceBookingUseCase::class.simpleName} - loading")

        emit(LoadingState)

        serviceBookingRepository.value.acceptBooking(SERVICE_PROVIDER_ORDER_REFERENCE)

        AppLogger.logInfo("${this@AcceptServiceBookingUseCase::class.simpleName} - service booking proposal was accepted")

        emit(SuccessState(Unit))

    }


}
