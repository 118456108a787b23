/*
 * Koin definition that ignores its scope and parameters and builds a SurveyRealmDbOperations; as a
 * registered singleton, one instance is shared per container.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.survey.datasource.SurveyRealmDbOperations

object SurveyRealmDbOperationsDefinition : (Scope, ParametersHolder) -> SurveyRealmDbOperations {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SurveyRealmDbOperations =
        SurveyRealmDbOperations()
}
