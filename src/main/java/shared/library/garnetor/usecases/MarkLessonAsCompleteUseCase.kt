package shared.library.garnetor.usecases

import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import kotlinx.coroutines.flow.channelFlow
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.garnetor.datasource.GarneTorRepositoryBase

/**
 * Marks a lesson completed on the server (or in the demo data) and in the cached lesson list.
 */
class MarkLessonAsCompleteUseCase : KoinComponent {
    private val dependency: BadgeRepository by inject()

    fun markLessonAsComplete(lessonId: String): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> {
        AppLogger.logInfo("${this@MarkLessonAsCompleteUseCase::class.simpleName} - loading")
        send(LoadingState)
        (dependency as GarneTorRepositoryBase).markLessonAsComplete(lessonId)
        send(SuccessState(lessonId))
    })
}
