package shared.library.veldaria.usecases

import equipment.EquipmentRepository
import jp.LDContextData
import flags.toProfileSummary
import flags.toVehicleSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade

class SaveSelectedEquipmentsUseCase : KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    private val launchDarklyDataSource: LaunchDarklyDataSource by inject()

    fun execute(): Flow<UiState> = flow {
        emit(LoadingState)

        // Selection and favorites are confirmed before the flag context is built; an exception
        // here ends the flow without SuccessState.
        equipmentRepository.confirmSelectedEquipmentList()
        equipmentRepository.confirmFavoriteEquipmentList()

        //Swap feature context
        val userProfileSummary = AppStore.userProfile.toProfileSummary()
        // The truck is read after both confirmations, so the context gets whatever
        // getSelectedTruck returns at that point.
        val equipmentSummary = PreferencesFacade.instance.getSelectedTruck().toVehicleSummary()
        // The debug flag is passed as the demo-mode value of the context.
        val isDemoMode = AppStore.isDebugMode

        val context = LDContextData(
            isDemoMode,
            userProfileSummary,
            equipmentSummary,
        )
        launchDarklyDataSource.switchContext(context)

        // Emitted only after switchContext returns.
        emit(SuccessState(Unit))
    }
}
