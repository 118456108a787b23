package shared.library.map.usecase

import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.map.datasource.MapRepository
import app.result.SuccessState

/**
 * Retrieves the saved map style.
 */
class GetSavedMapStyleUseCase : KoinComponent {

    // Repository used to access the saved map style.
    private val dependency by inject<MapRepository> () // Load map dependency.

    /**
     * Emits the saved map style.
     */
    fun execute() =
        flow {
            // The read happens on each collection, not when execute is called, and any repository
            // exception reaches the collector.
            emit(SuccessState(dependency.getSavedMapStyle())) // Send stored style.
        }
}
