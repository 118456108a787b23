/*
 * Koin definition that ignores its scope and parameters and calls the no-argument
 * RemoteConfigDemoRepository constructor, giving a separate instance on each invocation.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.remoteconfig.datasource.RemoteConfigDemoRepository

object DemoRemoteConfigDefinition: (Scope, ParametersHolder) -> RemoteConfigDemoRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteConfigDemoRepository
        = RemoteConfigDemoRepository()
}
