package shared.library.bottombarbadge.usecase

import shared.library.bottombarbadge.datasource.BottomBarBadgeDataSource
import org.koin.core.component.KoinComponent

// Resolves the badge data source from the root scope.
class ObserveDashboardBadgeUseCaseInject1(
    private val component: KoinComponent
) : () -> Any? {
    /**
     * Returns Any?, so the caller must cast the resolved instance itself.
     */
    override fun invoke(): Any? {
        return component.getKoin().get(BottomBarBadgeDataSource::class)
    }
}
