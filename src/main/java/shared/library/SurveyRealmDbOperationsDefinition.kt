package shared.library

import om.a_2
import org.koin.core.scope.Scope
import shared.library.survey.datasource.SurveyRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new SurveyRealmDbOperations.
 */
object SurveyRealmDbOperationsDefinition : (Scope, a_2) -> SurveyRealmDbOperations {
    override fun invoke(scope: Scope, parameters: a_2): SurveyRealmDbOperations =
        SurveyRealmDbOperations()
}
