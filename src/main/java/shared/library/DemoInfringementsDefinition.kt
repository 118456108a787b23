/*
 * Koin definition that returns an InfringementsDemoRepository wherever an InfringementsRepository
 * is requested.
 */
package shared.library

import shared.library.infringements.datasource.InfringementsRepository
import shared.library.infringements.datasource.InfringementsDemoRepository

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoInfringementsDefinition : Lambda<InfringementsRepository>(2), Function2<Scope, ParametersHolder, InfringementsRepository> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): InfringementsRepository {
        // Scope and parameters are ignored; each call yields a new repository, and the singleton
        // registration decides how many are kept.
        return InfringementsDemoRepository();
    }
}
