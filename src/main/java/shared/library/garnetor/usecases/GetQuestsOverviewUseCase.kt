package shared.library.garnetor.usecases

import kotlinx.coroutines.flow.Flow
import shared.library.FlowWrapper
import kotlinx.coroutines.flow.channelFlow
import app.logging2.AppLogger
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import quests.QuestsOverviewResponseUiModel
import quests.QuestMappers
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

/**
 * Use case for getting quests data for the GarneTor.
 *
 * This use case fetches progress data from the repository and maps it to a [QuestsOverviewResponseUiModel].
 *
 * @property dependency The repository dependency for fetching QuestsOverview data.
 */
class GetQuestsOverviewUseCase : KoinComponent {

    private val dependency: BadgeRepository by inject()

    fun execute(): Flow<UiState<*>> = channelFlow {
        AppLogger.logInfo("${this@GetQuestsOverviewUseCase::class.simpleName} - loading")
        send(LoadingState)
        val locale = PlatformInfo.currentLocale()
        // The injected BadgeRepository must be an GarneTorRepositoryBase, or this cast throws
        // after LoadingState.
        val repository = dependency as GarneTorRepositoryBase
        AppLogger.logInfo("${repository::class.simpleName} getQuestsOverview")
        val data = repository.fetchUserQuests(locale = locale)
        // A missing count is shown as 0 rather than being treated as an error.
        val completedQuests = data.questsCompletedThisMonth ?: 0
        // Quests whose mapping yields null are left out. An empty or missing list still produces
        // SuccessState, never EmptyState.
        val quests = data.quests?.mapNotNull { dto -> QuestMappers.toQuestOverview(dto) } ?: emptyList()
        val questsOverviewUiModel = QuestsOverviewResponseUiModel(quests, completedQuests)
        AppLogger.logInfo("${this@GetQuestsOverviewUseCase::class.simpleName} - emit data")
        send(SuccessState(questsOverviewUiModel))
    }

    /** The quests overview for the landing screen, collected through FlowWrapper.subscribe. */
    fun fetchQuestsOverview(): FlowWrapper = garneTorFlow(execute())
}
