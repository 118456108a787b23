package shared.library.bottombarbadge.usecase

import equipment.EquipmentRepository

// Resolves the equipment selection repository from the root scope.
class ObserveDashboardBadgeUseCaseInject2(
    private val component: jm.a_2
) : () -> Any? {
    /**
     * Returns Any?, so the caller must cast the resolved instance itself.
     */
    override fun invoke(): Any? {
        return (component.u().A as qm.a_2).b.b(
            null,
            EquipmentRepository::class,
            null
        )
    }
}
