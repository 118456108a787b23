/*
 * Passes a deselection to the repository in a coroutine launched on a scope built from
 * BaseUseCase's scope, so invoke returns before the change is applied.
 */
package shared.library.veldaria.usecases

import app.cache.EquipmentUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.veldaria.datasource.EquipmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.library.core.BaseUseCase

class DeselectEquipmentUseCase : BaseUseCase(), KoinComponent {
    private val repository: EquipmentRepository by inject()

    fun invoke(equipment: EquipmentUiModel) {
        CoroutineScope(scope).launch {
            repository.deselectEquipment(equipment)
        }
    }
}
