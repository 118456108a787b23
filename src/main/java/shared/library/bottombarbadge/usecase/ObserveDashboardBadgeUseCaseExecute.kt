package shared.library.bottombarbadge.usecase

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import shared.library.veldaria.datasource.VeldaRiaDataSource

class ObserveDashboardBadgeUseCaseExecute(private val useCase: ObserveDashboardBadgeUseCase) {
    /**
     * Suspends indefinitely, because state flows never complete; each delivers its current value
     * first, so the collector runs immediately.
     */
    suspend fun invoke() {
        merge(
            (useCase.repository as VeldaRiaDataSource).veldaRia.asStateFlow(),
            (useCase.repository as VeldaRiaDataSource).pendingVeldaRia.asStateFlow()
        ).collect(DashboardBadgeCollector(useCase))
    }
}
