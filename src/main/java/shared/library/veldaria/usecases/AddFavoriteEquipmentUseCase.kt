package shared.library.veldaria.usecases

import kotlinx.coroutines.coroutineScope
import model.Equipment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.EquipmentSelectionRepository
import shared.library.veldaria.datasource.EquipmentRepository
import util.addEquipment

class AddFavoriteEquipmentUseCase : KoinComponent {
    private val repository: EquipmentSelectionRepository by inject()

    suspend fun execute(equipment: Equipment) {
        coroutineScope {
            // This cast throws if the injected binding is not an EquipmentRepository.
            val repository = repository as EquipmentRepository
            addEquipment(repository.cache.favorites, equipment)
            // The cached favorites are updated first, so the sync sends the list with the new
            // item.
            repository.syncFavorites()
        }
    }
}
