package shared.library.map.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import shared.library.core.BaseUseCase
import org.koin.core.component.inject
import shared.library.map.datasource.MapRepository

/**
 * Destroys the map held by the map repository.
 */
class DestroyMapUseCase : BaseUseCase(), KoinComponent {

    // Handle to the map repository used for teardown.
    private val dependency by inject<MapRepository> () // Load map dependency.

    /**
     * Releases map resources in a coroutine launched on the receiver scope.
     */
    fun execute() = CoroutineScope(scope).launch {
        // execute returns the Job at once, so callers must join it if later steps need the
        // teardown finished.
        dependency.destroyMap()
    }
}
