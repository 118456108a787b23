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
import shared.library.garnetor.domain.quests.QuestLevel
import state.UseCaseResult

abstract class AcceptQuestUseCase : KoinComponent {

    /**
     * Koin resolves the repository lazily, on the first access to value inside execute.
     */
    private val dependency: Lazy<BadgeRepository> = inject()

    /**
     * Emits loading, then the accepted quest's details, or empty when none came back.
     */
    fun execute(questId: String, qualityLevel: QuestLevel): Flow<UseCaseResult<QuestDetailsUiModel>> = channelFlow {

        LoggerPort.logInfo("${this@AcceptQuestUseCase::class.simpleName} - loading")

        // Loading is sent before any repository work, so collectors can show progress at once.
        send(UseCaseResult.Loading)

        val appContext = PlatformInfo.appContext
        val locale = PlatformInfo.currentLocale()

        val repository = dependency.value
        LoggerPort.logInfo("${repository::class.simpleName} acceptQuest")
        val data = repository.fetchQuests(questId, qualityLevel, locale)
        // A null fetch leaves result null, which is then emitted as Empty.
        val result = data?.let { QuestMappers.toQuestDetails(it) }

        if (result == null) {
            LoggerPort.logInfo("${this@AcceptQuestUseCase::class.simpleName} - emit empty")
            send(UseCaseResult.Empty)
        } else {
            LoggerPort.logInfo("${this@AcceptQuestUseCase::class.simpleName} - emit data")
            send(UseCaseResult.Success(result))
        }
    }
}
