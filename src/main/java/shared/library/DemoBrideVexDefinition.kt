/*
 * Supplies the demo implementation whenever Koin resolves a BrideVexDataSourceProvider, returning
 * a BrideVexDemoRepository.
 */
package shared.library

import app.bridevex.data.BrideVexDataSourceProvider
import app.bridevex.data.BrideVexDemoRepository

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoBrideVexDefinition : Lambda<BrideVexDataSourceProvider>(2), Function2<Scope, ParametersHolder, BrideVexDataSourceProvider> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): BrideVexDataSourceProvider {
        // Scope and parameters go unused, so construction needs nothing else from the container.
        return BrideVexDemoRepository();
    }
}
