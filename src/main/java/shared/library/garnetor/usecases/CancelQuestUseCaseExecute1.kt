package shared.library.garnetor.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import logging.LoggerPort
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import quests.QuestDetailsUiModel
import quests.QuestMappers
import mock.BadgeRepository
import shared.library.PlatformInfo
import state.UseCaseResult

abstract class CancelQuestUseCase : KoinComponent {

    /**
     * Koin resolves the repository lazily, on the first access to value inside execute.
     */
    private val dependency: Lazy<BadgeRepository> = inject()

    /**
     * Emits loading, then the cancelled quest's details, or empty when none came back.
     */
    fun execute(lessonsId: String): Flow<UseCaseResult<QuestDetailsUiModel>> = channelFlow {

        LoggerPort.logInfo("${this@CancelQuestUseCase::class.simpleName} - loading")

        // Loading is sent before the fetch, so collectors see progress before any result arrives.
        send(UseCaseResult.Loading)

        val appContext = PlatformInfo.appContext
        val locale = PlatformInfo.currentLocale()

        val repository = dependency.value
        LoggerPort.logInfo("${repository::class.simpleName} cancelQuest")
        val data = repository.fetchLessonDetails(lessonsId, locale)
        // A null fetch leaves result null, which is then emitted as Empty.
        val result = data?.let { QuestMappers.toQuestDetails(it) }

        if (result == null) {
            LoggerPort.logInfo("${this@CancelQuestUseCase::class.simpleName} - emit empty")
            send(UseCaseResult.Empty)
        } else {
            LoggerPort.logInfo("${this@CancelQuestUseCase::class.simpleName} - emit data")
            send(UseCaseResult.Success(result))
        }
    }
}
