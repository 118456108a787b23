package shared.library.chargepoints.usecase

import app.result.UiState
import charging.ChargePointDataSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.chargepoints.ChargingPointError
import shared.library.core.BaseUseCase

/**
 * One charge point's details for the map's details sheet. A request cancelled by a newer one
 * emits nothing more; other failures emit ChargingPointError's failure.
 */
class GetChargePointDetailsUseCase : BaseUseCase(), KoinComponent {
    val service: Lazy<ChargePointDataSource> = inject()

    @Suppress("UNCHECKED_CAST")
    fun execute(pointId: String): FlowWrapper = commonFlow(
        { exception -> coroutineScope { ChargePointDetailsErrorHandler(this@commonFlow as FlowCollector<UiState<*>>, exception, this) } },
        true,
        ChargingPointError,
    ) {
        (this as FlowCollector<UiState<*>>).emitChargePointDetails(this@GetChargePointDetailsUseCase, pointId)
    }
}
