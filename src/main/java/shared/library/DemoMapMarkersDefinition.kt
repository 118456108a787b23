/*
 * Koin definition returning a new LazyViewProviderImpl whenever a LazyViewProvider is resolved;
 * the scope and parameters are not read.
 */
package shared.library

import shared.library.map.datasource.MapRepository as LazyViewProvider
import shared.library.map.datasource.MapMarkersDataSource as LazyViewProviderImpl

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless object, so registering this one instance serves every resolution.
 */
object DemoMapMarkersDefinition : Lambda<LazyViewProvider>(2), Function2<Scope, ParametersHolder, LazyViewProvider> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): LazyViewProvider {
        // Created without dependencies, so resolving it never triggers other Koin lookups.
        return LazyViewProviderImpl();
    }
}
