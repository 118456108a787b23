/*
 * Turns a driver's question into a drivers guide answer as a flow. It emits loading, checks the
 * question, and reads the selected truck from preferences and the profile from the app store. It
 * then builds the request DTO, calls the injected repository and emits the answer inside a success
 * state. Missing input, truck or profile data end the flow by throwing a DaldaRenError rather than
 * emitting one.
 */
package shared.library.daldaren.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import shared.library.daldaren.datasource.DaldaRenRepository
import daldaren.DaldaRenDto
import daldaren.DaldaRenUiModel
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.daldaren.DaldaRenError
import app.result.DataState
import app.result.LoadingState
import app.result.SuccessState
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade

class GetDaldaRenResponseUseCase : KoinComponent {

    private val dependency by inject<DaldaRenRepository>()

    fun execute(userQuestion: String): Flow<DataState<DaldaRenUiModel>> = flow {
        AppLogger.info("${this@GetDaldaRenResponseUseCase::class.simpleName} - loading")
        emit(LoadingState)

        // The check runs after LoadingState has been emitted, so a collector sees loading before
        // NoUserInput is thrown.
        if (userQuestion.isEmpty() || userQuestion.isBlank()) throw DaldaRenError.NoUserInput

        val selectedTruck = PreferencesFacade.getSelectedTruck()
            ?: throw DaldaRenError.NoTruckSelected
        // Both the equipment reference and the chassis number below must be present, or
        // NoTruckSelected is thrown.
        val truckId = selectedTruck.externalEquipmentReference ?: throw DaldaRenError.NoTruckSelected

        val selectedTruckFleet = PreferencesFacade.getSelectedTruck()
            ?: throw DaldaRenError.NoTruckSelected
        val truckFleetId = selectedTruckFleet.chassisNumber ?: throw DaldaRenError.NoTruckSelected

        val userProfile = AppStore.userProfile
            ?: throw DaldaRenError.NullProfile
        val userId = userProfile.externalStaffReference ?: throw DaldaRenError.NullProfile

        // The arguments are positional: fleet id from the chassis number, then truck id, question
        // and user id.
        val daldaRenRequest = DaldaRenDto(
            truckFleetId,
            truckId,
            userQuestion,
            userId
        )

        val repository = dependency
        AppLogger.info("${repository::class.simpleName} - getDaldaRenAnswer")
        val daldaRenResponse = repository.getDaldaRenResponseInternal(
            requestData = daldaRenRequest
        )

        AppLogger.info("${this@GetDaldaRenResponseUseCase::class.simpleName} - emit drivers guide response")
        emit(
            SuccessState(
                DaldaRenUiModel(daldaRenResponse.response)
            )
        )
    }
}
