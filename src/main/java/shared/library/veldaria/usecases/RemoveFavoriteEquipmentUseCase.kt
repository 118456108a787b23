package shared.library.veldaria.usecases

import equipment.EquipmentRepository
import kotlinx.coroutines.coroutineScope
import app.cache.EquipmentUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RemoveFavoriteEquipmentUseCase : KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    suspend fun execute(equipment: EquipmentUiModel){
        coroutineScope {
            // Only the first item matching externalEquipmentReference is changed, in place; an
            // unknown reference changes nothing but still republishes.
            equipmentRepository.equipmentHolder.equipments.find {
                it.externalEquipmentReference == equipment.externalEquipmentReference
            }?.apply {
                this.isFavorite = false
            }
            equipmentRepository.publishFilteredEquipment()
        }
    }
}
