/*
 * Cancels a quest through the lazily injected BadgeRepository and streams the outcome as UI
 * states. Collecting execute sends LoadingState and asks the repository to cancel the quest for
 * the current locale. It then sends SuccessState with the mapped quest details, or EmptyState when
 * the repository returns null. cancelQuest hands the same flow to garneTorFlow to get a
 * FlowWrapper.
 */
package shared.library.garnetor.usecases

import kotlinx.coroutines.flow.Flow
import shared.library.FlowWrapper
import kotlinx.coroutines.flow.channelFlow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import quests.QuestDetailsUiModel
import quests.QuestMappers
import mock.BadgeRepository
import shared.library.PlatformInfo
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

class CancelQuestUseCase : KoinComponent {

    private val dependency: Lazy<BadgeRepository> = inject()

    /**
     * Emits loading, then the cancelled quest's details, or empty when none came back.
     */
    fun execute(questId: String): Flow<UiState<QuestDetailsUiModel>> = channelFlow {

        AppLogger.logInfo("${this@CancelQuestUseCase::class.simpleName} - loading")

        send(LoadingState)

        val appContext = PlatformInfo.appContext
        val locale = PlatformInfo.currentLocale()

        val repository = dependency.value
        AppLogger.logInfo("${repository::class.simpleName} cancelQuest")
        val data = repository.cancelQuest(questId, locale)
        // data?.let skips the mapper entirely when nothing came back, which leaves result null.
        val result = data?.let { QuestMappers.toQuestDetails(it) }

        if (result == null) {
            AppLogger.logInfo("${this@CancelQuestUseCase::class.simpleName} - emit empty")
            send(EmptyState)
        } else {
            AppLogger.logInfo("${this@CancelQuestUseCase::class.simpleName} - emit data")
            send(SuccessState(result))
        }
    }

    fun cancelQuest(questId: String): FlowWrapper = garneTorFlow(execute(questId))
}
