package shared.library.bottombarbadge.usecase

import badges.BottomBarBadgeDataSource

// Resolves the badge data source from the root scope.
class ObserveDashboardBadgeUseCaseInject1(
    private val component: jm.a_2
) : () -> Any? {
    /**
     * Returns Any?, so the caller must cast the resolved instance itself.
     */
    override fun invoke(): Any? {
        return (component.u().A as qm.a_2).b.b(
            null,
            BottomBarBadgeDataSource::class,
            null
        )
    }
}
