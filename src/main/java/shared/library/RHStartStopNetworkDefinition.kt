package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.tortador.startstop.datasource.RHStartStopNetworkRepository

/**
 * Both parameters are unused; only the repository constructor runs.
 */
internal object RHStartStopNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        RHStartStopNetworkRepository()
}
