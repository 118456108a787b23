package shared.library.garnetor.usecases

import app.logging2.AppLogger
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import app.result.UiState
import quests.toQuestDetails
import zk.EmitScope

/**
 * Sends Loading, then Empty if the repository returns null or toQuestDetails gives null, otherwise
 * Success.
 */
internal suspend fun GetQuestsDetailsUseCase.emitQuestDetails(
    questId: String,
    collector: EmitScope<UiState<*>>,
) {
    AppLogger.i("${this::class.simpleName} - loading")
    collector.send(UiState.Loading)
    val lang = PlatformInfo.getPreferredLanguage()
    // Throws ClassCastException after Loading has been sent unless the dependency is an
    // GarneTorRepositoryBase.
    val repository = dependency as GarneTorRepositoryBase
    AppLogger.i("${repository::class.simpleName} getQuestDetails")
    val data = repository.getQuestDetails(questId, lang)
    val uiModel = data?.toQuestDetails()
    if (uiModel == null) {
        AppLogger.i("${this::class.simpleName} - emit empty")
        collector.send(UiState.Empty)
    } else {
        AppLogger.i("${this::class.simpleName} - emit data")
        collector.send(UiState.Success(uiModel))
    }
}
