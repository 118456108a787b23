package shared.library.map.usecase

import shared.library.core.BaseUseCase
import shared.library.map.MapMarkersError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.map.datasource.MapRepository
import app.result.SuccessState

/**
 * Reads the saved map marker filters.
 */
class GetSavedMapMarkerFiltersUseCase : BaseUseCase(), KoinComponent {

    // Provides marker filter retrieval.
    private val dependency by inject<MapRepository> () // Load map dependency.

    /**
     * Returns saved marker filters as a success stream.
     */
    fun execute() =
        commonFlowWithDefaults(MapMarkersError.errorCode) {
            // The flow is cold: each collection reads the repository again, and a thrown exception
            // reaches the collector unwrapped.
            emit(SuccessState(dependency.getSavedMapMarkerFilters()))
        }
}
