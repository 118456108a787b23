package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import app.dealers.DealerPagingSource

internal object DealerPagingSourceDefinition : (Scope, DefinitionArguments) -> Any {
    /**
     * The constructor argument is always 1, whatever p2 holds.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionArguments,
    ) = DealerPagingSource(1)
}
