package shared.library.map.usecase

import shared.library.core.BaseUseCase
import shared.library.map.MapStyleError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.map.datasource.MapRepository
import app.result.SuccessState

/**
 * Retrieves the saved map style.
 */
class GetSavedMapStyleUseCase : BaseUseCase(), KoinComponent {

    // Repository used to access the saved map style.
    private val dependency by inject<MapRepository> () // Load map dependency.

    /**
     * Emits the saved map style.
     */
    fun execute() =
        commonFlowWithDefaults(MapStyleError.errorCode) {
            // The read happens on each collection, not when execute is called, and any repository
            // exception reaches the collector.
            emit(SuccessState(dependency.getSavedMapStyle())) // Send stored style.
        }
}
