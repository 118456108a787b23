package shared.library.infringements.usecase

import data.DataSource
import org.koin.core.component.KoinComponent

class GetInfringementDetailsUseCaseDependency(
    private val component: KoinComponent
) : () -> Any? {
    /**
     * Returns the DataSource bound in Koin's root scope; Koin throws if none is defined.
     */
    override fun invoke(): Any? {
        return component.getKoin().scopeRegistry.rootScope.get<DataSource>()
    }
}
