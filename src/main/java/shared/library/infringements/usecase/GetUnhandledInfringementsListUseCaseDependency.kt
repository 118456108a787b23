package shared.library.infringements.usecase

import shared.library.infringements.datasource.InfringementsRepository
import org.koin.core.component.KoinComponent

class GetUnhandledInfringementsListUseCaseDependency(
    private val component: KoinComponent
) : () -> Any? {
    /**
     * Returns the InfringementsRepository bound in Koin's root scope; Koin throws if none is defined.
     */
    override fun invoke(): Any? {
        return component.getKoin().get<InfringementsRepository>()
    }
}
