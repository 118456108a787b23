/*
 * Accepts a proposed service booking through a repository resolved from Koin. acceptBooking builds
 * a flow that logs, emits LoadingState and calls the repository with the given order reference. It
 * then logs again and emits SuccessState(Unit). The repository is fetched only on the first read
 * of its lazy value inside that block.
 */
package shared.library.serviceevents.usecases

import app.booking.ServiceBookingsRepository as ServiceBookingRepository
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.serviceevents.AcceptServiceBookingError
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import app.result.LoadingState
import app.result.SuccessState

class AcceptServiceBookingUseCase : BaseUseCase(), KoinComponent {

    private val serviceBookingRepository: Lazy<ServiceBookingRepository> =
        lazy(AcceptServiceBookingUseCaseSpecialLambda(this))

    fun acceptBooking(SERVICE_PROVIDER_ORDER_REFERENCE:String): FlowWrapper = commonFlowWithDefaults(AcceptServiceBookingError){

        AppLogger.logInfo("${this@AcceptServiceBookingUseCase::class.simpleName} - loading")

        emit(LoadingState)

        // SuccessState is emitted only after this call returns, so a thrown error stops the flow
        // before it.
        serviceBookingRepository.value.acceptBooking(SERVICE_PROVIDER_ORDER_REFERENCE)

        AppLogger.logInfo("${this@AcceptServiceBookingUseCase::class.simpleName} - service booking proposal was accepted")

        emit(SuccessState(Unit))

    }


}
