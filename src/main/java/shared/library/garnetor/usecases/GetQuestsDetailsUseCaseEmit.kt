/*
 * Fetches details for one quest in the preferred language and streams them as UI states: Loading
 * first, then Success with the mapped details, or Empty.
 */
package shared.library.garnetor.usecases

import app.logging2.AppLogger
import app.result.LoadingState
import app.result.EmptyState
import app.result.SuccessState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import app.result.UiState
import quests.QuestMappers
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetQuestsDetailsUseCase.emitQuestDetails(
    questId: String,
    collector: ProducerScope<UiState<*>>,
) {
    AppLogger.logInfo("${this::class.simpleName} - loading")
    collector.send(LoadingState)
    val lang = PlatformInfo.getPreferredLanguage()
    // Throws ClassCastException after Loading has been sent unless the dependency is an
    // GarneTorRepositoryBase.
    val repository = dependency as GarneTorRepositoryBase
    AppLogger.logInfo("${repository::class.simpleName} getQuestDetails")
    val data = repository.getQuestDetails(questId, lang)
    // Mapping runs only when data is non-null, so a null response always leads to Empty; a null
    // mapping result does the same.
    val uiModel = data?.let { QuestMappers.toQuestDetails(it) }
    if (uiModel == null) {
        AppLogger.logInfo("${this::class.simpleName} - emit empty")
        collector.send(EmptyState)
    } else {
        AppLogger.logInfo("${this::class.simpleName} - emit data")
        collector.send(SuccessState(uiModel))
    }
}
