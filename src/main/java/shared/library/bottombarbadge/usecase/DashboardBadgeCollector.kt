/*
 * Collects equipment selection models and, for each one, removes from the badge repository every
 * notification whose equipment reference appears in either the previous or the current selection
 * list, saving after each removal.
 */
package shared.library.bottombarbadge.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.cache.VeldaRiaModel
import shared.library.bottombarbadge.datasource.BottomBarBadgeRepository

class DashboardBadgeCollector(
    private val useCase: ObserveDashboardBadgeUseCase
) : FlowCollector<VeldaRiaModel> {
    // Drops the stored badge notifications of every referenced equipment and saves the rest.
    override suspend fun emit(value: VeldaRiaModel) {
        (value.previouslySelectedReferenceList + value.currentlySelectedReferenceList).forEach { ref ->
            val repository = useCase.dataSource.value as BottomBarBadgeRepository
            repository.notifications = repository.notifications.filterNot { it.equipmentReference == ref }
            // Runs once per reference, so two references mean two saves and empty lists mean no
            // save.
            repository.saveNotifications()
        }
    }
}
