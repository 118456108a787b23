/*
 * Confirms the selected and favorite equipment lists, then builds a context from the user profile,
 * the selected truck and the debug flag and switches the injected data source to it. The flow
 * emits loading first and success with Unit last, with EquipmentSelectionError passed as its error
 * value.
 */
package shared.library.veldaria.usecases

import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.equipmentselection.EquipmentSelectionError
import jp.LDContextData
import jp.toProfileSummary
import jp.toVehicleSummary
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.result.LoadingState
import app.result.SuccessState
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade

class SaveSelectedEquipmentsUseCase : BaseUseCase(), KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    private val launchDarklyDataSource: LaunchDarklyDataSource by inject()

    fun execute(): FlowWrapper = commonFlowWithDefaults(EquipmentSelectionError) {
        emit(LoadingState)

        equipmentRepository.confirmSelectedEquipmentList()
        equipmentRepository.confirmFavoriteEquipmentList()

        //Swap feature context
        val userProfileSummary = AppStore.userProfile.toProfileSummary()
        val equipmentSummary = PreferencesFacade.instance.getSelectedTruck().toVehicleSummary()
        val isDemoMode = AppStore.isDebugMode

        // Arguments are positional: the demo flag, then the profile summary, then the vehicle
        // summary.
        val context = LDContextData(
            isDemoMode,
            userProfileSummary,
            equipmentSummary,
        )
        launchDarklyDataSource.switchContext(context)

        // Success is emitted only after switchContext returns, and not if any earlier step throws.
        emit(SuccessState(Unit))
    }
}
