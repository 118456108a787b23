/*
 * Koin definition that ignores its scope and parameters and calls the no-argument
 * ChecklistRepositoryImpl constructor on every invocation.
 */
package shared.library

import checklist.data.ChecklistRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoChecklistDefinition : (Scope, ParametersHolder) -> ChecklistRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChecklistRepositoryImpl =
        ChecklistRepositoryImpl()
}
