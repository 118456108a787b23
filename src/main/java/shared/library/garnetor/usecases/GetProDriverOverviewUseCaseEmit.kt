package shared.library.garnetor.usecases

import app.logging2.AppLogger
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import shared.library.garnetor.domain.common.ContentCategoryIconType
import shared.library.garnetor.domain.quests.QuestAggregationParameterType
import shared.library.garnetor.domain.quests.QuestType
import shared.library.garnetor.domain.quests.QuestsContentCategory
import app.result.UiState
import garnetor.overview.ProDriverOverviewQuestsUiModel
import garnetor.overview.ProDriverOverviewUiModel
import zk.EmitScope

/**
 * Always sends Loading first, then exactly one of Empty or Success carrying a
 * ProDriverOverviewUiModel.
 */
internal suspend fun GetProDriverOverviewUseCase.emitProDriverOverview(
    collector: EmitScope<UiState<*>>,
) {
    AppLogger.i("${this::class.simpleName} - loading")
    collector.send(UiState.Loading)
    val lang = PlatformInfo.getPreferredLanguage()
    // The dependency must be an GarneTorRepositoryBase. Any other type throws ClassCastException
    // after Loading has already been sent.
    val repository = dependency as GarneTorRepositoryBase
    AppLogger.i("${repository::class.simpleName} getProDriverOverview")
    val data = repository.getProDriverOverview(lang)
    // An overview without any field set counts as empty
    val state = data?.let {
        if (it.lessonsCompleted != null || it.numberOfQuestsOngoing != null || it.questsOngoing != null) {
            ProDriverOverviewUiModel(
                lessonsCompleted = it.lessonsCompleted,
                numberOfQuestsOngoing = it.numberOfQuestsOngoing,
                questsOngoing = it.questsOngoing?.map {
                    // String fields are mapped through fromStringValue. Id, length and current day
                    // are passed through unchanged.
                    ProDriverOverviewQuestsUiModel(
                        id = it.id,
                        aggregationParameter = QuestAggregationParameterType.fromStringValue(
                            it.aggregationParameter
                        ),
                        contentCategory = QuestsContentCategory.fromStringValue(
                            it.contentCategory
                        ),
                        contentCategoryIcon = ContentCategoryIconType.fromStringValue(it.contentCategoryIcon),
                        questType = QuestType.fromStringValue(it.questType),
                        questLengthInDays = it.questLengthInDays,
                        currentDay = it.currentDay
                    )
                }
            )
        } else {
            null
        }
    }
    // Null here covers both a null response and an overview with all three fields null.
    if (state == null) {
        AppLogger.i("${this::class.simpleName} - emit empty")
        collector.send(UiState.Empty)
    } else {
        AppLogger.i("${this::class.simpleName} - emit data")
        collector.send(UiState.Success(state))
    }
}
