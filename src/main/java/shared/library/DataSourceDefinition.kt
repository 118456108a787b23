/*
 * Koin definition function that returns a new DataSource and leaves the scope and parameters
 * unused.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import datasource.DataSource

internal object DataSourceDefinition : (Scope, ParametersHolder) -> DataSource {
    override fun invoke(p1: Scope, p2: ParametersHolder) = DataSource()
}
