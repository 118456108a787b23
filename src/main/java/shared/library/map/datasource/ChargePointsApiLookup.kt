/*
 * Function object that returns a ChargePointsApi, looked up by its class through the scope on
 * every invocation.
 */
package shared.library.map.datasource

import chargingapi.ChargePointsApi
import di.a_2
import li.b_2

class ChargePointsApiLookup(
    val scope: a_2
) : () -> ChargePointsApi {
    override fun invoke(): ChargePointsApi =
        (scope.t()
            .u as b_2).b.b(null, ChargePointsApi::class, null)
}
