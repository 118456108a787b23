/*
 * Requests a service booking for the selected bus, truck or trailer. requestBooking first reads
 * the external equipment reference from PreferencesFacade, chosen by the constructor's equipment
 * type. It then emits LoadingState and sends a RequestServiceBookingDto to the Koin-resolved
 * repository. Last, it emits SuccessState holding whether the response reported success.
 */
package shared.library.serviceevents.usecases

import app.booking.ServiceBookingsRepository as ServiceBookingRepository
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import app.dashboard.PreferencesFacade
import app.result.LoadingState
import app.result.SuccessState
import servicebooking.RequestServiceBookingDto
import servicebooking.RequestServiceBookingUIModel
import shared.library.veldaria.domain.EquipmentType
import shared.library.serviceevents.RequestServiceBookingError

class RequestServiceBookingUseCase(
   private val equipmentType: EquipmentType) : BaseUseCase(), KoinComponent {

    private val serviceBookingRepository: Lazy<ServiceBookingRepository> =
        lazy(RequestServiceBookingUseCaseSpecialLambda(this))

    /**
     * In practice this never returns null: each branch either yields a reference or throws a
     * RequestServiceBookingError.
     */
    private suspend fun getExternalReference():String? {

        return when(equipmentType){

            // Buses are looked up through the selected truck, the same as TRUCK.
            EquipmentType.BUS->{

                PreferencesFacade.getSelectedTruck()?.externalEquipmentReference ?: throw RequestServiceBookingError.NoTruckSelected
            }
            EquipmentType.TRUCK->{

                PreferencesFacade.getSelectedTruck()?.externalEquipmentReference ?: throw RequestServiceBookingError.NoTruckSelected

            }
            EquipmentType.TRAILER->{

                // Only the first selected trailer counts; an empty list or a missing reference
                // throws NoTrailerSelected.
                PreferencesFacade.getSelectedTrailerList().firstOrNull()?.externalEquipmentReference?:throw RequestServiceBookingError.NoTrailerSelected

            }
            EquipmentType.UNDETERMINED->throw RequestServiceBookingError.InvalidEquipmentType

        }

    }


    fun requestBooking(request: RequestServiceBookingUIModel): FlowWrapper = commonFlowWithDefaults(RequestServiceBookingError){

        // The reference is resolved before LoadingState, so a missing selection throws before
        // anything is emitted.
        val externalReference = getExternalReference()

        AppLogger.logInfo("${RequestServiceBookingUseCase::class.simpleName} - loading")

        emit(LoadingState)

        val response = serviceBookingRepository.value.requestBooking(RequestServiceBookingDto(request.scaniaWorkshopId,request.dropOffTime,externalReference,request.messageToWorkShop))

        AppLogger.logInfo("${this@RequestServiceBookingUseCase::class.simpleName} - emit request response")

        // A null response, or a null or false successful flag, yields false.
        emit(SuccessState(data = response?.successful == true))


    }

}
