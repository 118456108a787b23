package shared.library.tortador.startstop.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.dashboard.PreferencesFacade
import shared.library.tortador.RHStartStopError
import shared.library.tortador.startstop.datasource.RHStartStopRepository

// Loads the heater settings of the selected truck; fails when no truck (or truck id) is selected.
internal class GetHeaterSettingsUseCaseExecute(private val useCase: GetHeaterSettingsUseCase) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The log text is built before the truck check, so it is produced even when the call then
        // fails.
        AppLogger.logInfo("${useCase.javaClass.simpleName} execute")
        // A missing truck and a truck without an id both raise NoTruckSelected, so callers cannot
        // tell the two cases apart.
        val truck = PreferencesFacade.getSelectedTruck() ?: throw RHStartStopError.NoTruckSelected
        val truckId = truck.externalEquipmentReference ?: throw RHStartStopError.NoTruckSelected
        (useCase.heaterSettings.value as RHStartStopRepository).getHeaterSettings(truckId)
    }
}

/** The block the Java shell hands to BaseUseCase. */
internal fun getHeaterSettingsBlock(useCase: GetHeaterSettingsUseCase): suspend FlowCollector<Any?>.() -> Unit =
    { GetHeaterSettingsUseCaseExecute(useCase)(this) }
