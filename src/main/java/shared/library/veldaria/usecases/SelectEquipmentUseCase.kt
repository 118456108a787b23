/*
 * Marks the given equipment as selected in the repository on a coroutine launched from the
 * inherited scope.
 */
package shared.library.veldaria.usecases

import shared.library.veldaria.datasource.EquipmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.library.core.BaseUseCase
import app.cache.EquipmentUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectEquipmentUseCase : BaseUseCase(), KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    fun invoke(equipment: EquipmentUiModel) {
        // Invoke returns at once without waiting for the repository update, and each call starts
        // its own coroutine.
        CoroutineScope(scope).launch {
            equipmentRepository.markEquipmentAsSelected(equipment)
        }
    }
}
