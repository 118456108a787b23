package shared.library

import kq.DemoHolder
import om.a_2
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; each call returns a new DemoHolder.
 */
object DemoHolderDefinition: (Scope, a_2) -> DemoHolder {
    override fun invoke(scope: Scope, parameters: a_2): DemoHolder
        = DemoHolder()
}
