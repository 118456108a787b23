/*
 * Resolves the TruckViewModel from the root of the scope's dependency registry on each invocation,
 * looked up by class without a qualifier.
 */
package shared.library.brideVex.usecase

import di.InjectionScope
import registry.DependencyRegistry
import ui.TruckViewModel

internal class GetNumberOfDefectsTruckViewModelInjection(private val scope: InjectionScope) :
    () -> TruckViewModel {
    override fun invoke(): TruckViewModel {
        return (scope.getContainer().registry as DependencyRegistry).root
            .get<TruckViewModel>(null, TruckViewModel::class, null)
    }
}
