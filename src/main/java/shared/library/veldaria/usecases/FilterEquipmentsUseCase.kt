/*
 * Passes the given filters to the repository on a newly launched coroutine, so execute returns
 * before any filtering happens.
 */
package shared.library.veldaria.usecases

import shared.library.veldaria.datasource.EquipmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.library.core.BaseUseCase
import app.logging2.AppLogger
import app.cache.EquipmentFilters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FilterEquipmentsUseCase : BaseUseCase(), KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    fun execute(filters: EquipmentFilters) {
        // The job is not returned, so callers cannot await or cancel this call.
        CoroutineScope(scope).launch {
            AppLogger.d("${this@FilterEquipmentsUseCase::class.simpleName} - execute")
            equipmentRepository.filterBy(filters)
        }
    }
}
