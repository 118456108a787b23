/*
 * Function object that returns a DealerLocatorApi, looked up by its class through the scope on
 * every invocation.
 */
package shared.library.map.datasource

import dealerapi.DealerLocatorApi
import di.a_2
import li.b_2

class DealerLocatorApiLookup(
    val scope: a_2
) : () -> DealerLocatorApi {
    override fun invoke(): DealerLocatorApi =
        (scope.t()
            .u as b_2).b.b(null, DealerLocatorApi::class, null)
}
