/*
 * Koin definition function that returns a DataRepository built with the fixed argument 1, leaving
 * scope and parameters unused.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import repository.DataRepository

internal object DataRepositoryDefinition : (Scope, ParametersHolder) -> DataRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder) = DataRepository(1)
}
