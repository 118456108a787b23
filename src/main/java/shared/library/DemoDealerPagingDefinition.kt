package shared.library

import om.a_2
import org.koin.core.scope.Scope
import app.dealers.DealerPagingSource

/**
 * Ignores scope and parameters; always builds DealerPagingSource with the fixed argument 0.
 */
object DemoDealerPagingDefinition : (Scope, a_2) -> DealerPagingSource {
    override fun invoke(scope: Scope, parameters: a_2): DealerPagingSource =
        DealerPagingSource(0)
}
