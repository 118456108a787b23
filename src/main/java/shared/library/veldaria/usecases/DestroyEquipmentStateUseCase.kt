/*
 * Clears the repository's equipment state in a launched coroutine; execute returns at once,
 * without waiting for the clearing to finish.
 */
package shared.library.veldaria.usecases

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.veldaria.datasource.EquipmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.library.core.BaseUseCase

class DestroyEquipmentStateUseCase : BaseUseCase(), KoinComponent {
    private val repository: EquipmentRepository by inject()
    fun execute() {
        CoroutineScope(scope).launch {
            repository.destroyEquipmentState()
        }
    }
}
