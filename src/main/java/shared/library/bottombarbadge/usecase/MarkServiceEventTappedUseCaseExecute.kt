package shared.library.bottombarbadge.usecase

import flow.operators.d_2
import app.result.SuccessState
import shared.library.bottombarbadge.datasource.BottomBarBadgeRepository

class MarkServiceEventTappedUseCaseExecute(
    private val useCase: MarkServiceEventTappedUseCase,
    private val eventId: String
) {

    suspend fun invoke(
        emit: d_2<SuccessState<Unit>>
    ) {
        val repository = useCase.service as BottomBarBadgeRepository
        repository.markBadgeNotificationEventCompleted(eventId)
        // The success state is emitted only after the repository call returns, so a throw there
        // emits nothing.
        emit.a(SuccessState(Unit))
    }
}
