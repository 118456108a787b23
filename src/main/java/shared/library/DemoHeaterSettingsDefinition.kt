/*
 * Koin definition that ignores its scope and parameters and calls the no-argument
 * HeaterSettingsDataSource constructor on every invocation.
 */
package shared.library

import heater.datasource.HeaterSettingsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoHeaterSettingsDefinition : (Scope, ParametersHolder) -> HeaterSettingsDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HeaterSettingsDataSource =
        HeaterSettingsDataSource()
}
