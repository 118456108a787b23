package shared.library

import heater.datasource.HeaterSettingsDataSource
import om.a_2
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; each call returns a new HeaterSettingsDataSource.
 */
object DemoHeaterSettingsDefinition : (Scope, a_2) -> HeaterSettingsDataSource {
    override fun invoke(scope: Scope, parameters: a_2): HeaterSettingsDataSource =
        HeaterSettingsDataSource()
}
