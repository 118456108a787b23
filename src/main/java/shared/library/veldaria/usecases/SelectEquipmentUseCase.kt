package shared.library.veldaria.usecases

import equipment.EquipmentRepository
import kotlinx.coroutines.coroutineScope
import app.cache.EquipmentUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectEquipmentUseCase : KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    /**
     * Unlike RemoveFavoriteEquipmentUseCase, no publishFilteredEquipment call follows the change
     * here.
     */
    suspend fun execute(equipment: EquipmentUiModel) {
        coroutineScope {
            equipmentRepository.markEquipmentAsSelected(equipment)
        }
    }
}
