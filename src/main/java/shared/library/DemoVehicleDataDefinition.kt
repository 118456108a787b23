package shared.library

import repository.DataRepository as FeatureFlagConfig
import shared.library.vehicledata.datasource.VehicleDataRepository as FeatureFlagProvider

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Demo mode's vehicle data repository: kind 0 reads the vehicle status from the bundled vehicle data file. */
object DemoVehicleDataDefinition : Lambda<FeatureFlagProvider>(2), Function2<Scope, ParametersHolder, FeatureFlagProvider> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): FeatureFlagProvider {
        // Constant argument; the single() binding caches this instance, so it is built once.
        return FeatureFlagConfig(0);
    }
}
