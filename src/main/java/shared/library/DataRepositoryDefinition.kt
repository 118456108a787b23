package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import repository.DataRepository

/**
 * DataRepository always gets 1; p1 and p2 have no effect.
 */
internal object DataRepositoryDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = DataRepository(1)
}
