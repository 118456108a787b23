package shared.library.veldaria.usecases

import equipment.EquipmentRepository
import kotlinx.coroutines.coroutineScope
import app.logging2.AppLogger
import app.cache.EquipmentFilters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FilterEquipmentsUseCase : KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    /**
     * Nothing is returned to the caller; any value filterBy produces is discarded here.
     */
    suspend fun execute(filters: EquipmentFilters) {
        coroutineScope {
            AppLogger.d("${this@FilterEquipmentsUseCase::class.simpleName} - execute")
            equipmentRepository.filterBy(filters)
        }
    }
}
