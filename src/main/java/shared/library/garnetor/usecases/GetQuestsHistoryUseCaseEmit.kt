/*
 * Loads the user's quest history in the preferred language and streams it as UI states: Loading
 * first, then Success with a list of history items, or Empty when no item survives mapping. Each
 * repository entry becomes one item unless its id is null. String fields go through lookup
 * helpers, and the completion timestamp is parsed with the input date pattern and re-rendered with
 * the display pattern.
 */
package shared.library.garnetor.usecases

import java.text.DateFormat
import app.icons.IconTypeMatcher
import quests.QuestCompletionReasonMapper
import quests.QuestLevelLookupKt
import quests.QuestsContentCategoryMapper
import quests.QuestsStatusTypeLookupKt
import app.result.LoadingState
import app.result.EmptyState
import app.result.SuccessState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.logging2.AppLogger
import shared.library.DateFormats
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import shared.library.garnetor.domain.common.ContentCategoryIconType
import shared.library.garnetor.domain.quests.QuestCompletionReason
import shared.library.garnetor.domain.quests.QuestLevel
import shared.library.garnetor.domain.quests.QuestsContentCategory
import shared.library.garnetor.domain.quests.QuestsStatusType
import app.result.UiState
import app.coroutines.resume.formatLocalDate
import quests.QuestHistoryUiModel
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetQuestsHistoryUseCase.emitQuestsHistory(
    collector: ProducerScope<UiState<*>>,
) {
    AppLogger.logInfo("${this::class.simpleName} - loading")
    collector.send(LoadingState)
    val lang = PlatformInfo.getPreferredLanguage()
    val repository = dependency as GarneTorRepositoryBase
    AppLogger.logInfo("${repository::class.simpleName} getQuestsHistory")
    val data = repository.getQuestsHistory(lang)
    // Entries without an id are dropped; for example three entries with one null id give a
    // two-item list. A missing title becomes an empty string.
    val quests = data.mapNotNull {
        QuestHistoryUiModel(
            it.id ?: return@mapNotNull null,
            it.title.orEmpty(),
            QuestsStatusTypeLookupKt.fromStringValue(it.status),
            QuestCompletionReasonMapper.fromStringValue(it.completionReason),
            it.completedAt?.let { date ->
                val format: DateFormat = SimpleDateFormat(
                    DateFormats.ECO_DRIVER_INPUT.formatString, Locale.US
                )
                // The input string is read as UTC regardless of the device's time zone.
                format.timeZone = TimeZone.getTimeZone("UTC")
                // Unparseable dates fall back to the epoch
                val parsed: Date? = try {
                    format.parse(date)
                } catch (e: ParseException) {
                    null
                }
                // A null completedAt never reaches this point and ends up as an empty string
                // instead.
                formatLocalDate(parsed?.time ?: 0L, DateFormats.ECO_DRIVER.formatString)
            }.orEmpty(),
            QuestsContentCategoryMapper.fromStringValue(it.contentCategory),
            IconTypeMatcher.fromStringValue(it.contentCategoryIcon),
            QuestLevelLookupKt.fromStringValue(it.goalLevel),
        )
    }
    // An empty list, whether from no entries or from every id being null, is reported as Empty
    // rather than as Success with no items.
    if (quests.isNotEmpty()) {
        AppLogger.logInfo("${this::class.simpleName} - emit data")
        collector.send(SuccessState(quests))
    } else {
        AppLogger.logInfo("${this::class.simpleName} - emit empty data")
        collector.send(EmptyState)
    }
}
