package shared.library.veldaria.usecases

import kotlinx.coroutines.coroutineScope
import model.Equipment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.EquipmentSelectionRepository

class DeselectEquipmentUseCase : KoinComponent {
    private val repository: EquipmentSelectionRepository by inject()

    suspend fun execute(equipment: Equipment) {
        // coroutineScope suspends until the work finishes and passes any failure on to the caller.
        coroutineScope {
            repository.deselectEquipment(equipment)
        }
    }
}
