package shared.library

import datasource.KindedDataSource
import om.a_2
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; always builds KindedDataSource with the fixed argument 0.
 */
object DemoKindedDataSourceDefinition : (Scope, a_2) -> KindedDataSource {
    override fun invoke(scope: Scope, parameters: a_2): KindedDataSource =
        KindedDataSource(0)
}
