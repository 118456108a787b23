package shared.library

import lq.DemoStore
import om.a_2
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; each call returns a new DemoStore.
 */
object DemoStoreDefinition: (Scope, a_2) -> DemoStore {
    override fun invoke(scope: Scope, parameters: a_2): DemoStore
        = DemoStore()
}
