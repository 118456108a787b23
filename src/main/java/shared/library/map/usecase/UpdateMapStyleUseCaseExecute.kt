/*
 * Saves a chosen map style through the style repository reached from the injected map repository.
 */
package shared.library.map.usecase

import kotlinx.coroutines.coroutineScope
import shared.library.map.datasource.MapRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.map.domain.MapStyleType

class UpdateMapStyleUseCase : KoinComponent {
    /**
     * Koin resolves this lazily on first access, so the repository must be registered before
     * execute runs.
     */
    private val mapRepository: MapRepository by inject()

    suspend fun execute(
        styleType: MapStyleType
    ): Unit = coroutineScope {
        mapRepository
            .mapStyleRepository
            .saveMapStyle(styleType)
    }
}
