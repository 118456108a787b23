package shared.library.veldaria.usecases

import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.EquipmentSelectionRepository

class DestroyEquipmentStateUseCase : KoinComponent {
    private val repository: EquipmentSelectionRepository by inject()
    suspend fun execute() {
        // coroutineScope suspends until the state is destroyed and passes any failure on to the
        // caller.
        coroutineScope {
            repository.destroyEquipmentState()
        }
    }
}
