package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import holder.Holder

/**
 * Holder is built with the constant 1 on every call.
 */
internal object HolderDefinition : (Scope, ParametersHolder) -> Holder {
    override fun invoke(p1: Scope, p2: ParametersHolder) = Holder(1)
}
