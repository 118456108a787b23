package shared.library

import om.a_2
import org.koin.core.scope.Scope
import shared.library.remoteconfig.datasource.RemoteConfigDemoRepository

/**
 * Ignores scope and parameters; each call returns a new RemoteConfigDemoRepository.
 */
object DemoRemoteConfigDefinition: (Scope, a_2) -> RemoteConfigDemoRepository {
    override fun invoke(scope: Scope, parameters: a_2): RemoteConfigDemoRepository
        = RemoteConfigDemoRepository()
}
