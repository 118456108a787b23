/*
 * Resolves the FuelSavingsDataSource singleton from the external registry's root scope each time
 * it is invoked, returning it untyped.
 */
package shared.library.garnetor.usecases

import fuelsavings.FuelSavingsDataSource
import injection.InjectionScope
import registry.DependencyRegistry

class FuelSavingsDataSourceProvider(private val scope: InjectionScope) : () -> Any? {
    override fun invoke(): Any? =
        (scope.externalScope.diRegistry as DependencyRegistry).rootScope.getSingle(null, FuelSavingsDataSource::class, null)
}
