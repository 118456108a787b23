package shared.library.chargepoints.usecase

import app.result.UiState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The block the Java shell hands to BaseUseCase.commonFlow: one charge point's details (emitChargePointDetails). */
@Suppress("UNCHECKED_CAST")
internal fun GetChargePointDetailsUseCase.chargePointDetailsBlock(pointId: String): suspend FlowCollector<Any?>.() -> Unit =
    { (this as FlowCollector<UiState<*>>).emitChargePointDetails(this@chargePointDetailsBlock, pointId) }

/** Its error handler: a request cancelled by a newer one emits nothing more; other failures emit ChargingPointError's. */
@Suppress("UNCHECKED_CAST")
internal val chargePointDetailsErrorBlock: suspend FlowCollector<Any?>.(Throwable) -> Unit =
    { exception ->
        val collector = this as FlowCollector<UiState<*>>
        coroutineScope { ChargePointDetailsErrorHandler(collector, exception, this) }
    }
