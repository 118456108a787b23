package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import app.driving.DrivingIntervalClock

/**
 * Every invoke creates a separate clock instance; no state is shared between calls.
 */
internal object DrivingIntervalClockDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        DrivingIntervalClock()
}
