package shared.library.map.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import map.markers.MapMarkersFilters
import org.koin.core.component.KoinComponent
import shared.library.core.BaseUseCase
import org.koin.core.component.inject
import shared.library.map.datasource.MapRepository

/**
 * Updates the marker filters applied on the map.
 */
class UpdateMapMarkersFiltersUseCase : BaseUseCase(), KoinComponent {

    // Performs marker filter updates.
    private val dependency by inject<MapRepository> () // Load map dependency.

    /**
     * Applies new marker filters in a coroutine launched on the receiver scope.
     */
    fun execute(update: MapMarkersFilters) = CoroutineScope(scope).launch {
        // The update runs asynchronously, and cancelling the receiver scope before this coroutine
        // runs can drop it; join the returned Job to await it.
        dependency.updateMapMarkerFilters(update)
    }

}
