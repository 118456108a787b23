package shared.library

import om.a_2
import org.koin.core.scope.Scope
import vp.DefaultInstance

/**
 * Ignores scope and parameters; each call returns a new DefaultInstance.
 */
object DefaultInstanceDefinition : (Scope, a_2) -> DefaultInstance {
    override fun invoke(scope: Scope, parameters: a_2): DefaultInstance =
        DefaultInstance()
}
