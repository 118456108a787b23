package shared.library.map.usecase

import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.map.MapMarkersError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.map.datasource.MapRepository

class ObserveMapMarkersUseCase : BaseUseCase(), KoinComponent {

    private val dependency by inject<MapRepository> () // Load map dependency.

    // Collects the repository's map marker updates and relays them to the returned flow.
    fun execute(): FlowWrapper = commonFlowWithDefaults(MapMarkersError.errorCode) {
        // collect suspends while commandFlow keeps emitting, so the returned flow ends only when
        // that flow does.
        dependency.commandFlow.collect(
            MapMarkerActionCollector(
                this
            )
        )
    }
}
