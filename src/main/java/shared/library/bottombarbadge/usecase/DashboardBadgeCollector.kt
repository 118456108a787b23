package shared.library.bottombarbadge.usecase

import flow.operators.d_2
import app.cache.VeldaRiaModel
import shared.library.bottombarbadge.datasource.BottomBarBadgeRepository

class DashboardBadgeCollector(
    private val useCase: ObserveDashboardBadgeUseCase
) : d_2<VeldaRiaModel> {
    // Drops the stored badge notifications of every referenced equipment and saves the rest.
    override suspend fun a(value: VeldaRiaModel) {
        (value.previouslySelectedReferenceList + value.currentlySelectedReferenceList).forEach { ref ->
            val repository = useCase.dataSource as BottomBarBadgeRepository
            // A reference found in both lists is filtered twice, and the second pass removes
            // nothing.
            repository.notifications = repository.notifications.filterNot { it.reference == ref }
            // Notifications are saved once per reference, and an empty model saves nothing.
            repository.saveNotifications()
        }
    }
}
