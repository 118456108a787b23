/*
 * Koin definition returning BrDataSourceDemo for BrDataSource requests; invoke reads neither the
 * scope nor the parameters, so each call just builds a new instance.
 */
package shared.library

import brdata.BrDataSource
import brdata.BrDataSourceDemo

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoModeModulesLambda7 : Lambda<BrDataSource>(2), Function2<Scope, ParametersHolder, BrDataSource> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): BrDataSource {
        return BrDataSourceDemo();
    }
}
