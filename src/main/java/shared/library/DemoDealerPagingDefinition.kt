/*
 * Koin definition that ignores its scope and parameters and returns a new DealerPagingSource built
 * with the fixed argument 0.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.dealers.DealerPagingSource

object DemoDealerPagingDefinition : (Scope, ParametersHolder) -> DealerPagingSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DealerPagingSource =
        DealerPagingSource(0)
}
