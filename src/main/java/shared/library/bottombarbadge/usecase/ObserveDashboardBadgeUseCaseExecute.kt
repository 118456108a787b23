/*
 * Merges the truck and trailer flows into one and hands every emission to DashboardBadgeCollector;
 * invoke suspends until both merged flows complete.
 */
package shared.library.bottombarbadge.usecase

import kotlinx.coroutines.flow.merge
import shared.library.veldaria.datasource.EquipmentRepository

class ObserveDashboardBadgeUseCaseExecute(private val useCase: ObserveDashboardBadgeUseCase) {
    suspend fun invoke() {
        merge(
            (useCase.repository.value as EquipmentRepository).truckChannel,
            (useCase.repository.value as EquipmentRepository).trailerChannel
        ).collect(DashboardBadgeCollector(useCase))
    }
}
