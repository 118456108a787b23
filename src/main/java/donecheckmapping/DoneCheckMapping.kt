@file:JvmName("MapUtils")

package donecheckmapping

import app.coroutines.resume.formatLocalDate
import app.dashboard.PreferencesFacade
import donecheck.DoneCheckModel
import donecheck.DoneCheckSummaryDTO
import donecheck.DoneCheckSummaryItemUiModel
import donecheck.DoneCheckSummaryModel
import donecheck.DoneCheckSummaryUiModel
import donecheck.DoneCheckUiModel
import donecheck.DoneSummaryItemDefectModel
import shared.library.DateFormats
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A done check's summary (getCheck, or the demo file) as the summary screen shows it. */
fun DoneCheckSummaryDTO.mapToDomain(): DoneCheckSummaryUiModel = DoneCheckSummaryUiModel(
    equipmentName(externalEquipmentReference),
    performedDate(date),
    name ?: "",
    ArrayList(items.orEmpty().map { item ->
        item as DoneCheckSummaryModel
        val defect = item.defects?.firstOrNull() as DoneSummaryItemDefectModel?
        DoneCheckSummaryItemUiModel(item.name ?: "", defect?.externalDefectReference, item.checkPassed == true)
    })
)

/** The done checks (listChecks, or the demo file) as the dashboard lists them. */
fun List<DoneCheckModel>.toDoneChecks(): List<DoneCheckUiModel> = map {
    DoneCheckUiModel(it.sk, it.name, performedDate(it.date), equipmentName(it.externalEquipmentReference))
}

/** The selected truck's or trailer's name for its reference; the reference itself for other equipment. */
private fun equipmentName(reference: String?): String =
    (listOfNotNull(PreferencesFacade.getSelectedTruck()) + PreferencesFacade.getSelectedTrailerList())
        .firstOrNull { it.externalEquipmentReference == reference }?.name ?: reference ?: ""

/** An ISO date (GMT, with or without milliseconds) in the done-check format, local time; other text as it is. */
private fun performedDate(date: String?): String {
    if (date == null) return ""
    for (format in listOf(DateFormats.ISO_TZ_MS, DateFormats.ISO_TZ)) {
        val parsed = runCatching {
            SimpleDateFormat(format.formatString, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(date)
        }.getOrNull()
        if (parsed != null) return formatLocalDate(parsed.time, DateFormats.DONE_CHECKLIST.formatString)
    }
    return date
}
