/*
 * Clears the favorite flag on the repository's stored copy of the given equipment, then
 * republishes the filtered list.
 */
package shared.library.veldaria.usecases

import shared.library.veldaria.datasource.EquipmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.library.core.BaseUseCase
import app.cache.EquipmentUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RemoveFavoriteEquipmentUseCase : BaseUseCase(), KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    fun invoke(equipment: EquipmentUiModel){
        CoroutineScope(scope).launch {
            // Items are matched by externalEquipmentReference rather than identity, so only the
            // first stored match changes; with no match nothing changes, yet the list is still
            // republished.
            equipmentRepository.equipmentHolder.allEquipmentList.find {
                it.externalEquipmentReference == equipment.externalEquipmentReference
            }?.apply {
                this.isFavorite = false
            }
            // Observers see the flag change only after this publish.
            equipmentRepository.publishFilteredEquipment()
        }
    }
}
