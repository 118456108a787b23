package shared.library.map.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import map.markers.MapPositionSettings
import org.koin.core.component.KoinComponent
import shared.library.core.BaseUseCase
import org.koin.core.component.inject
import shared.library.map.datasource.MapRepository

/**
 * Updates the map's position state.
 */
class UpdateMapPositionUseCase : BaseUseCase(), KoinComponent {

    // Repository used to update the map position.
    private val dependency by inject<MapRepository> () // Load map dependency.

    /**
     * Applies the provided position settings in a coroutine launched on the receiver scope.
     */
    fun execute(update: MapPositionSettings) = CoroutineScope(scope).launch {
        // execute returns a Job immediately, and the position is applied only when this coroutine
        // runs, unless the scope is cancelled first.
        dependency.updateMapMarkers(update)
    }

}
