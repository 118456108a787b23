/*
 * Sends a request to start cab preconditioning at a given temperature for the selected truck, and
 * keeps a local record when the reply is usable. One timestamp string is built per request and
 * used both in the payload and in the saved record, which CheckForValidRalmeZaUseCase later parses
 * to decide whether the record is still fresh. The flow emits LoadingState, then SuccessState with
 * the departure id and state, or EmptyState when the reply is missing or its departure state is
 * not accepted.
 */
package shared.library.ralmeza.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import app.ralmeza.RalmeZaRequestPayloadDto
import app.ralmeza.RalmeZaStateUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dashboard.PreferencesFacade
import shared.library.ralmeza.datasource.RalmeZaNetworkRepository
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.DateFormats
import shared.library.departureSchedule.domain.DepartureStateEnum
import shared.library.ralmeza.StartCabPreconditionError
import shared.library.ralmeza.domain.RalmeZaDao
import shared.library.ralmeza.domain.RalmeZaRealmDbOperations
import app.coroutines.resume.formatLocalDate
import shared.library.core.BaseUseCase

/**
 * UseCase to collect the cab precondition state or emit an [EmptyState] in case the request failed
 * */
class StartRalmeZaUseCase : BaseUseCase(), KoinComponent {

    private val networkRepository: RalmeZaNetworkRepository by inject()
    private val realmDbOperations: RalmeZaRealmDbOperations by inject()

    fun execute(
        requestedTemperature: Int
    ) = commonFlowWithDefaults(StartCabPreconditionError.Companion) {
        // Throwing NoTruckSelected here ends the flow before LoadingState, because there is no
        // equipment reference to address the request to.
        val externalEquipmentReference = PreferencesFacade.getSelectedTruck()?.externalEquipmentReference
            ?: throw StartCabPreconditionError.NoTruckSelected

        // Captured once so that the payload and the saved record hold the identical string;
        // formatting the clock twice could give two different times.
        val requestTimestamp = formatLocalDate(System.currentTimeMillis(),
            DateFormats.PRECONDITION_CAB.formatString)

        AppLogger.info("${this@StartRalmeZaUseCase::class.simpleName} - loading")

        emit(LoadingState)
        val response = networkRepository.startCabTemperature(
            externalEquipmentReference,
            RalmeZaRequestPayloadDto(requestTimestamp,
                requestedTemperature)
        )

        // A null response is handled like a rejected departure state: nothing is saved and
        // EmptyState is emitted.
        if (response != null) {
            val departureState: DepartureStateEnum = DepartureStateEnum.fromStringValue(response.departureState)
            when (departureState) {
                // Only CONFIRMED and PLANNED departures are saved and reported; every other parsed
                // state goes to the else branch.
                DepartureStateEnum.CONFIRMED,
                DepartureStateEnum.PLANNED -> {
                    // Saving the temperature, departure data and timestamp lets
                    // CheckForValidRalmeZaUseCase rebuild the UI model without a network call,
                    // until the record is older than five minutes and gets removed.
                    realmDbOperations.saveOrUpdateRalmeZa(dao = RalmeZaDao().apply {
                        this.externalEquipmentReference = externalEquipmentReference
                        this.departureId = response.departureId
                        // Must stay in PRECONDITION_CAB format because the check parses it with
                        // that format; an unparsable value becomes 0 ms, so the difference to now
                        // far exceeds five minutes and the record is discarded.
                        this.timestamp = requestTimestamp
                        this.departureState = response.departureState
                        this.temperature = requestedTemperature
                    })

                    AppLogger.info("${this@StartRalmeZaUseCase::class.simpleName} - emit request response")

                    // The emitted model holds only the departure id and the parsed state; the
                    // requested temperature is kept in the saved record.
                    emit(
                        SuccessState(
                            data = RalmeZaStateUiModel(
                                response.departureId,
                                departureState,
                            )
                        )
                    )
                }

                else -> {
                    AppLogger.info("${this@StartRalmeZaUseCase::class.simpleName} - emit empty data")

                    emit(EmptyState)
                }
            }
        } else {
            AppLogger.info("${this@StartRalmeZaUseCase::class.simpleName} - emit empty data")

            emit(EmptyState)
        }
    }

}
