/*
 * Koin definition function that returns a KindedDataSource built with the fixed argument 1,
 * ignoring scope and parameters.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import datasource.KindedDataSource

internal object KindedDataSourceDefinition : (Scope, ParametersHolder) -> KindedDataSource {
    override fun invoke(p1: Scope, p2: ParametersHolder) = KindedDataSource(1)
}
