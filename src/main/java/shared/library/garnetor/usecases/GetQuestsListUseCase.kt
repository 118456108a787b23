package shared.library.garnetor.usecases

import kotlinx.coroutines.flow.Flow
import shared.library.FlowWrapper
import kotlinx.coroutines.flow.channelFlow
import app.logging2.AppLogger
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import quests.QuestFilterCategoryUiModel
import quests.QuestsListResponseUiModel
import quests.QuestMappers
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

/**
 * Use case for getting quests data for the GarneTor.
 *
 * This use case fetches progress data from the repository and maps it to a [QuestsListResponseUiModel].
 *
 * @property dependency The repository dependency for fetching quests list data.
 */
class GetQuestsListUseCase : KoinComponent {

    private val dependency: BadgeRepository by inject()

    /**
     * Callers always get LoadingState first, then exactly one SuccessState; a failed fetch or cast
     * ends the flow with that exception instead.
     */
    fun execute(): Flow<UiState<*>> = channelFlow {
        AppLogger.logInfo("${this@GetQuestsListUseCase::class.simpleName} - loading")
        send(LoadingState)
        val locale = PlatformInfo.currentLocale()
        // The injected BadgeRepository must be an GarneTorRepositoryBase, or this cast throws
        // after LoadingState is sent.
        val repository = dependency as GarneTorRepositoryBase
        AppLogger.logInfo("${repository::class.simpleName} getQuestsList")
        val data = repository.fetchQuestProgress(locale = locale)
        val questCategoryList =
            data.questCategories?.mapNotNull { category ->
                val title = category.title
                val name = category.name
                // Categories lacking a title or name are dropped, so every filter chip has both.
                if (title != null && name != null) QuestFilterCategoryUiModel(title, name) else null
            } ?: emptyList()
        // Null lists become empty lists, so SuccessState is sent even when the response has no
        // quests.
        val quests =
            data.quests?.mapNotNull { dto ->
                // Take the title of the category whose name matches the quest's content category
                val matchedCategoryTitle =
                    questCategoryList
                        .firstOrNull { category ->
                            category.name.lowercase() == dto.contentCategory?.lowercase().orEmpty()
                        }?.title
                // This must be set before mapping, because the mapping reads this same dto. No
                // match leaves the title null.
                dto.contentCategoryTitle = matchedCategoryTitle
                QuestMappers.toQuestOverview(dto)
            } ?: emptyList()
        val questsListUiModel = QuestsListResponseUiModel(
            questCategoryList,
            quests
        )

        AppLogger.logInfo("${this@GetQuestsListUseCase::class.simpleName} - emit data")
        send(SuccessState(questsListUiModel))
    }

    /** The to-do quests and the category filter chips, collected through FlowWrapper.subscribe. */
    fun fetchQuestsList(): FlowWrapper = garneTorFlow(execute())
}
