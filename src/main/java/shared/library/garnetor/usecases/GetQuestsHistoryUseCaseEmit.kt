package shared.library.garnetor.usecases

import java.text.DateFormat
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
import app.coroutines.resume.formatTimestamp
import quests.QuestHistoryUiModel
import zk.EmitScope

/**
 * Quests without an id are dropped. A null title becomes an empty string, and a null completedAt
 * becomes an empty string rather than an epoch date.
 */
internal suspend fun GetQuestsHistoryUseCase.emitQuestsHistory(
    collector: EmitScope<UiState<*>>,
) {
    AppLogger.i("${this::class.simpleName} - loading")
    collector.send(UiState.Loading)
    val lang = PlatformInfo.getPreferredLanguage()
    val repository = dependency as GarneTorRepositoryBase
    AppLogger.i("${repository::class.simpleName} getQuestsHistory")
    val data = repository.getQuestsHistory(lang)
    val quests = data.mapNotNull {
        QuestHistoryUiModel(
            id = it.id ?: return@mapNotNull null,
            title = it.title.orEmpty(),
            status = QuestsStatusType.fromStringValue(it.status),
            completionReason = QuestCompletionReason.fromStringValue(it.completionReason),
            completedAt = it.completedAt?.let { date ->
                val format: DateFormat = SimpleDateFormat(
                    DateFormats.ECO_DRIVER_INPUT.formatString, Locale.getDefault()
                )
                // The input timestamps are read as UTC, so the device time zone does not shift the
                // parsed instant.
                format.timeZone = TimeZone.getTimeZone("UTC")
                // Unparseable dates fall back to the epoch
                val parsed: Date? = try {
                    format.parse(date)
                } catch (e: ParseException) {
                    null
                }
                // Example: "garbage" fails to parse, gives 0L, and is formatted as the epoch with
                // the ECO_DRIVER pattern.
                formatTimestamp(parsed?.time ?: 0L, DateFormats.ECO_DRIVER.formatString)
            }.orEmpty(),
            contentCategory = QuestsContentCategory.fromStringValue(it.contentCategory),
            contentCategoryIcon = ContentCategoryIconType.fromStringValue(it.contentCategoryIcon),
            goalLevel = QuestLevel.fromStringValue(it.goalLevel),
        )
    }
    // Empty is sent both for an empty response and when every quest lacked an id.
    if (quests.isNotEmpty()) {
        AppLogger.i("${this::class.simpleName} - emit data")
        collector.send(UiState.Success(quests))
    } else {
        AppLogger.i("${this::class.simpleName} - emit empty data")
        collector.send(UiState.Empty)
    }
}
