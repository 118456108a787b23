/*
 * Koin definition that ignores its scope and parameters and returns a new KindedDataSource built
 * with the fixed argument 0.
 */
package shared.library

import datasource.KindedDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoKindedDataSourceDefinition : (Scope, ParametersHolder) -> KindedDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KindedDataSource =
        KindedDataSource(0)
}
