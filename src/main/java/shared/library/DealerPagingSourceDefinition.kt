/*
 * Koin definition function that supplies a DealerPagingSource.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.dealers.DealerPagingSource

internal object DealerPagingSourceDefinition : (Scope, ParametersHolder) -> DealerPagingSource {
    /**
     * Always passes the fixed argument 1, and drops any parameters supplied at injection time.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = DealerPagingSource(1)
}
