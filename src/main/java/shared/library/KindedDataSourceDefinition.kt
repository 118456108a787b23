package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import datasource.KindedDataSource

internal object KindedDataSourceDefinition : (Scope, DefinitionArguments) -> Any {
    /**
     * The argument is fixed at 1; p2 is never consulted.
     */
    override fun invoke(p1: Scope, p2: DefinitionArguments) = KindedDataSource(1)
}
