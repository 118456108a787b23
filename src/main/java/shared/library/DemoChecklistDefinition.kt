package shared.library

import checklist.data.ChecklistRepositoryImpl
import om.a_2
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; each call returns a new ChecklistRepositoryImpl.
 */
object DemoChecklistDefinition : (Scope, a_2) -> ChecklistRepositoryImpl {
    override fun invoke(scope: Scope, parameters: a_2): ChecklistRepositoryImpl =
        ChecklistRepositoryImpl()
}
