/*
 * Marks one equipment as a favourite in the repository's in-memory list, then republishes the
 * filtered list, inside a launched coroutine.
 */
package shared.library.veldaria.usecases

import app.cache.EquipmentUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.library.core.BaseUseCase
import shared.library.veldaria.datasource.EquipmentRepository

class AddFavoriteEquipmentUseCase : BaseUseCase(), KoinComponent {
    private val repository: EquipmentRepository by inject()

    fun invoke(equipment: EquipmentUiModel) {
        CoroutineScope(scope).launch {
            // The working list's item is flagged; the favourites are sent when the selection is saved.
            repository.equipmentHolder.allEquipmentList.find {
                // Matched by external reference, not object identity; if nothing matches, no flag
                // is set but the list is still republished.
                it.externalEquipmentReference == equipment.externalEquipmentReference
            }?.isFavorite = true
            repository.publishFilteredEquipment()
        }
    }
}
