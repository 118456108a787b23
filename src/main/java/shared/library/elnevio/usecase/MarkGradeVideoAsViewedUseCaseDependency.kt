/*
 * Supplies an EvaluationSource when invoked, resolving it on each call from the root scope of the
 * given component's Koin container.
 */
package shared.library.elnevio.usecase

import app.driving.EvaluationSource
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

@OptIn(KoinInternalApi::class)
internal class MarkGradeVideoAsViewedUseCaseDependency(val clock: KoinComponent) : () -> EvaluationSource {
    override fun invoke(): EvaluationSource {
        return clock.getKoin().scopeRegistry.rootScope.get()
    }

}
