package shared.library.tortador.startstop.usecase

import com.google.android.gms.internal.measurement.MessageFormatter
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.support.util.TypeReflection
import session.TruckSession
import shared.library.tortador.RHStartStopError
import shared.library.tortador.startstop.datasource.RHStartStopRepository

// Loads the heater settings of the selected truck; fails when no truck (or truck id) is selected.
internal class GetHeaterSettingsUseCaseExecute1(private val useCase: GetHeaterSettingsUseCase) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val logger = AppLogger.logger
        val sb = StringBuilder()
        val cls = useCase.javaClass
        // The log text is built before the truck check, so it is produced even when the call then
        // fails.
        MessageFormatter.format(TypeReflection.factory, cls, sb, " execute")
        // A missing truck and a truck without an id both raise NoTruckSelected, so callers cannot
        // tell the two cases apart.
        val truck = TruckSession.selectedTruck() ?: throw RHStartStopError.NoTruckSelected
        val truckId = truck.id ?: throw RHStartStopError.NoTruckSelected
        (useCase.getHeaterSettings.value as RHStartStopRepository).getHeaterSettings(truckId)
    }
}
