package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import datasource.DataSource

/**
 * Each call returns a fresh DataSource; the scope and arguments are unused.
 */
internal object DataSourceDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = DataSource()
}
