package shared.library.map.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import map.markers.MapPositionSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.map.datasource.MapRepository

/**
 * Updates the map's position state.
 */
class UpdateMapPositionUseCase: KoinComponent {

    // Repository used to update the map position.
    private val dependency by inject<MapRepository> () // Load map dependency.

    /**
     * Applies the provided position settings in a coroutine launched on the receiver scope.
     */
    fun CoroutineScope.execute(update: MapPositionSettings) = launch {
        // execute returns a Job immediately, and the position is applied only when this coroutine
        // runs, unless the scope is cancelled first.
        dependency.updateMapMarkers(update)
    }

}
