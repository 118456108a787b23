/*
 * Loads the pro-driver overview in the user's preferred language and streams the result to a
 * producer as UI states. Loading is sent first, then one final state: Empty when the repository
 * returns null or an overview with no fields set, otherwise Success wrapping a
 * ProDriverOverviewUiModel. Each quest entry is rebuilt into a UI item, with its string fields
 * turned into typed values by the mapper lookups.
 */
package shared.library.garnetor.usecases

import app.logging2.AppLogger
import app.icons.IconTypeMatcher
import quests.QuestAggregationParameterTypeMapper
import quests.QuestTypeMapper
import quests.QuestsContentCategoryMapper
import app.result.LoadingState
import app.result.EmptyState
import app.result.SuccessState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import shared.library.garnetor.domain.common.ContentCategoryIconType
import shared.library.garnetor.domain.quests.QuestAggregationParameterType
import shared.library.garnetor.domain.quests.QuestType
import shared.library.garnetor.domain.quests.QuestsContentCategory
import app.result.UiState
import garnetor.overview.ProDriverOverviewQuestsUiModel
import garnetor.overview.ProDriverOverviewUiModel
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetProDriverOverviewUseCase.emitProDriverOverview(
    collector: ProducerScope<UiState<*>>,
) {
    AppLogger.logInfo("${this::class.simpleName} - loading")
    // Loading goes out before any repository work, so collectors see it even if the later cast or
    // call throws.
    collector.send(LoadingState)
    val lang = PlatformInfo.getPreferredLanguage()
    // The dependency must be an GarneTorRepositoryBase. Any other type throws ClassCastException
    // after Loading has already been sent.
    val repository = dependency as GarneTorRepositoryBase
    AppLogger.logInfo("${repository::class.simpleName} getProDriverOverview")
    // A null result here skips the mapping below and ends in Empty.
    val data = repository.getProDriverOverview(lang)
    // An overview without any field set counts as empty
    val state = data?.let {
        // Any single non-null field is enough; for example lessonsCompleted = 3 with the other two
        // null still yields Success.
        if (it.lessonsCompleted != null || it.numberOfQuestsOngoing != null || it.quests != null) {
            ProDriverOverviewUiModel(
                it.lessonsCompleted,
                it.numberOfQuestsOngoing,
                it.quests?.mapTo(ArrayList()) {
                    // Inside this lambda, it refers to the quest, shadowing the overview of the
                    // outer let.
                    ProDriverOverviewQuestsUiModel(
                        it.id,
                        QuestAggregationParameterTypeMapper.fromStringValue(
                            it.aggregationParameter
                        ),
                        QuestsContentCategoryMapper.fromStringValue(
                            it.contentCategory
                        ),
                        IconTypeMatcher.fromStringValue(it.contentCategoryIcon),
                        QuestTypeMapper.fromStringValue(it.questType),
                        it.questLengthInDays,
                        it.currentDay
                    )
                }
            )
        } else {
            null
        }
    }
    if (state == null) {
        AppLogger.logInfo("${this::class.simpleName} - emit empty")
        collector.send(EmptyState)
    } else {
        AppLogger.logInfo("${this::class.simpleName} - emit data")
        collector.send(SuccessState(state))
    }
}
