/*
 * Resolves the DriverEvaluationRepository singleton from the external registry's root scope each
 * time it is invoked, returning it untyped.
 */
package shared.library.elnevio.usecase

import evaluation.DriverEvaluationRepository
import injection.InjectionScope
import registry.DependencyRegistry

class ElneVioRepositoryProvider(private val scope: InjectionScope) : () -> Any? {
    override fun invoke(): Any? =
        (scope.externalScope.diRegistry as DependencyRegistry).rootScope.getSingle(null, DriverEvaluationRepository::class, null)
}
