package shared.library.vehicledata.usecases

import app.result.LoadingState
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformWhile
import shared.library.FlowWrapper

/**
 * The selected truck's display config (VehicleDisplayConfig) for the vehicle tab, as GetVehicleDataUseCase gives it:
 * LoadingState, then the first status read from now on (SuccessState, EmptyState or FailureState), after which the
 * watch ends; the tab reads it again on each refresh.
 */
class GetVehicleInfoUseCase {

    fun execute(): FlowWrapper {
        val vehicleData = GetVehicleDataUseCase()
        val statusRead = flow {
            // The status read before is not taken for the new one.
            vehicleData.vehicleDataRepository.value.vehicleStatusFlow.resetReplayCache()
            emitAll(vehicleData.execute())
        }
        return FlowWrapper(
            statusRead.transformWhile { emit(it); it == LoadingState }.onCompletion { vehicleData.errorHandler() },
        )
    }
}
