package shared.library.garnetor.usecases

import kotlinx.coroutines.flow.Flow
import shared.library.FlowWrapper
import kotlinx.coroutines.flow.channelFlow
import app.logging2.AppLogger
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import quests.QuestMappers
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

/**
 * Use case for getting quests data for the GarneTor.
 *
 * This use case fetches recently completed quests from the repository and maps the first one to its details.
 *
 * @property dependency The repository dependency for fetching quests list data.
 */
class GetRecentlyCompletedQuestUseCase : KoinComponent {

    private val dependency: BadgeRepository by inject()

    fun execute(): Flow<UiState<*>> = channelFlow {
        AppLogger.logInfo("${this@GetRecentlyCompletedQuestUseCase::class.simpleName} - loading")
        send(LoadingState)
        val locale = PlatformInfo.currentLocale()
        // This cast throws unless the injected BadgeRepository is an GarneTorRepositoryBase. The
        // failure comes after LoadingState has been sent.
        val repository = dependency as GarneTorRepositoryBase
        AppLogger.logInfo("${repository::class.simpleName} getRecentlyCompletedQuests")
        val data = repository.fetchRecentlyCompletedQuest(locale = locale)
        // A null or empty list emits EmptyState. Otherwise only the first quest is shown, and any
        // others are ignored.
        if (!data.isNullOrEmpty()) {
            AppLogger.logInfo("${this@GetRecentlyCompletedQuestUseCase::class.simpleName} - emit data")
            val questDetails = data.firstOrNull()?.let { QuestMappers.toQuestDetails(it) }
            send(SuccessState(questDetails))
        } else {
            AppLogger.logInfo("${this@GetRecentlyCompletedQuestUseCase::class.simpleName} - emit empty data")
            send(EmptyState)
        }
    }

    /** The most recently completed quest, collected through FlowWrapper.subscribe. */
    fun fetchRecentlyCompletedQuest(): FlowWrapper = garneTorFlow(execute())
}
