/*
 * Marks one service event's badge notification as completed, then reports success; block() adapts
 * invoke to the untyped collector receiver that BaseUseCase takes.
 */
package shared.library.bottombarbadge.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.result.SuccessState
import shared.library.bottombarbadge.datasource.BottomBarBadgeRepository

class MarkServiceEventTappedUseCaseExecute(
    private val useCase: MarkServiceEventTappedUseCase,
    private val eventId: String
) {

    suspend fun invoke(
        emit: FlowCollector<SuccessState<Unit>>
    ) {
        val repository = useCase.service.value as BottomBarBadgeRepository
        repository.markBadgeNotificationEventCompleted(eventId)
        // Sent only after the repository call returns, so if that call throws, no success is
        // emitted.
        emit.emit(SuccessState(Unit))
    }

    /** The block the Java shell hands to BaseUseCase. */
    @Suppress("UNCHECKED_CAST")
    fun block(): suspend FlowCollector<Any?>.() -> Unit = { invoke(this as FlowCollector<SuccessState<Unit>>) }
}
