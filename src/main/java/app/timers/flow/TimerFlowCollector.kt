/*
 * Wraps another collector and turns each value into a new one before passing it on. The conversion
 * is picked by collectorType, which is fixed when the collector is built. Type 0 unwraps a read
 * result, type 1 turns timer entities into UI models, and any other type turns timer requests into
 * details. MappedTimerFlow builds this collector with types 0 to 3, so types 2 and 3 both take the
 * request path.
 */
package app.timers.flow

import app.tortador.uimodels.RHTimerDepartureTimeUiModel
import app.tortador.uimodels.RHTimerStartTimeUiModel
import app.tortador.uimodels.RHTimerUiModel
import app.timers.mapper.toTimerDetails
import kotlinx.coroutines.flow.FlowCollector
import shared.library.tortador.timers.domain.RHTimerRequest
import shared.library.tortador.timers.domain.RHTimerRequestState
import shared.library.tortador.timers.domain.TimerEntity
import app.tortador.config.TortaDorConfig

/**
 * Maps each emitted value before passing it on to [delegate].
 * 0: unwraps a read result, 1: timer entities to UI models, otherwise: timer requests to details.
 */
class TimerFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val collectorType: Int
) : FlowCollector<Any?> {

    /**
     * Each branch casts the value without checking its type. A value of the wrong shape fails with
     * ClassCastException, and for lists only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (collectorType) {
            0 -> {
                // Only a success reaches the delegate. Failure and error rethrow their stored
                // exception to whoever is collecting.
                when (val readResult = value as ReadResult) {
                    is ReadFailure -> throw readResult.exception
                    is ReadError -> throw readResult.exception
                    is ReadSuccess -> delegate.emit(readResult.value)
                    is ReadUnexpected -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                // Each entity gives one model, in the same order. An empty list gives an empty
                // list.
                val mapped = (value as List<TimerEntity>).map { entity ->
                    RHTimerUiModel(
                        timerIndex = entity.getTimerIndex(),
                        startTimeModel = if (!entity.getUsesDepartureTime()) {
                            // Exactly one of the start and departure models is non-null, chosen by
                            // getUsesDepartureTime. For example, if it is true, start is null and
                            // departure reuses the start hours and minutes.
                            RHTimerStartTimeUiModel(
                                entity.getStartHours(),
                                entity.getStartMinutes(),
                                entity.getDurationInMinutes()
                            )
                        } else {
                            null
                        },
                        departureTimeModel = if (entity.getUsesDepartureTime()) {
                            RHTimerDepartureTimeUiModel(
                                entity.getStartHours(),
                                entity.getStartMinutes()
                            )
                        } else {
                            null
                        },
                        schedule = entity.getSchedule(),
                        config = TortaDorConfig(
                            entity.getHeaterTemperature(),
                            entity.getDurationInMinutes(),
                            entity.isHeaterEnabled(),
                            entity.isHeaterBoostEnabled()
                        ),
                        pendingRequest = null,
                        requestState = RHTimerRequestState.SUCCESS,
                        isEnabled = entity.isEnabled(),
                        isScheduled = entity.isRepeatedWeekly(),
                        isLoading = false
                    )
                }
                // The whole mapped list goes on as one value, so there is one emission per
                // incoming list.
                delegate.emit(mapped)
            }
            else -> {
                val mapped = (value as List<RHTimerRequest>).map(::toTimerDetails)
                delegate.emit(mapped)
            }
        }
    }
}
