package shared.library.elnevio.usecase

import shared.library.elnevio.datasource.ElneVioRepository as EvaluationSource
import org.koin.core.component.KoinComponent

internal class MarkGradeVideoAsViewedUseCaseDependency(val clock: KoinComponent) : () -> EvaluationSource {
    override fun invoke(): EvaluationSource {
        // Resolved from the root scope on every call, never cached here.
        return clock.getKoin().get()
    }

}
