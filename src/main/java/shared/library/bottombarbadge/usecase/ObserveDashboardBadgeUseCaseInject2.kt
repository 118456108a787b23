package shared.library.bottombarbadge.usecase

import shared.library.veldaria.datasource.EquipmentRepository
import org.koin.core.component.KoinComponent

// Resolves the equipment selection repository from the root scope.
class ObserveDashboardBadgeUseCaseInject2(
    private val component: KoinComponent
) : () -> Any? {
    /**
     * Returns Any?, so the caller must cast the resolved instance itself.
     */
    override fun invoke(): Any? {
        return component.getKoin().get(EquipmentRepository::class)
    }
}
