/*
 * Loads the latest driver grade and emits view states: loading first, then either data or empty. A
 * debug flag short-circuits to the empty state before the repository is read. The grade info keeps
 * its default when DateUtils.findGrade finds nothing. The day name is derived from the response
 * date and falls back to an empty string if formatting throws.
 */
package shared.library.elnevio.usecase

import java.text.ParseException
import dates.DateUtils
import debugflags.FeatureFlags
import drivergrade.DriverGradeInfo
import drivergrade.SingleDriverGrade
import flows.FlowCollector
import logging.AppLog
import presentation.ViewState
import shared.library.DateFormats
import shared.library.DebugFlag
import shared.library.elnevio.domain.ElneVioParameter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal suspend fun execute(
    useCase: GetLatestOverallGradeUseCase,
    emit: FlowCollector<ViewState<SingleDriverGrade, DriverGradeError>>,
) {
    AppLog.debug("${useCase::class.simpleName} - loading")
    emit.emit(ViewState(isLoading = true))
    val dummyEmpty = FeatureFlags.isDebugFlagEnabled(DebugFlag.FORCE_DASHBOARD_EMPTY)
    if (dummyEmpty) {
        emit.emit(ViewState(isEmpty = true, isError = false))
        return
    }
    val repository = useCase.repository.value

    val latestGrade = repository.getLatestGrade()?.let { response ->
        var gradeInfo = DriverGradeInfo()
        val gradeDto = DateUtils.findGrade(response.grades)
        if (gradeDto != null) {
            // The score is divided by 10 before toFloat, so the division happens in the score's
            // own type.
            gradeInfo = DriverGradeInfo(
                ElneVioParameter.fromValue(gradeDto.parameter),
                gradeDto.grade,
                (gradeDto.score / 10).toFloat()
            )
        }
        val date = response.date
        val dayOfWeek = try {
            val formatString = DateFormats.DAILY_PROFILE.formatString
            val format: DateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            // Parsing in UTC keeps the parsed instant independent of the device time zone.
            format.timeZone = TimeZone.getTimeZone("UTC")
            var parsedDate: Date? = null
            try {
                parsedDate = format.parse(date)
            } catch (e: ParseException) {
                // the date stays null
            }
            // An unparseable date leaves parsedDate null, so the day name of timestamp 0 is
            // returned rather than the empty fallback.
            DateUtils.formatDate(parsedDate?.time ?: 0L, DateFormats.DAY_FULL_NAME.formatString)
        } catch (e: Exception) {
            AppLog.debug("Failed to parse day of the week from date with exception: " + e.message)
            ""
        }
        SingleDriverGrade(gradeInfo, date, dayOfWeek)
    }

    // latestGrade is null only when getLatestGrade returned null.
    if (latestGrade != null) {
        AppLog.debug("${useCase::class.simpleName} - emit data")
        emit.emit(ViewState(data = latestGrade))
    } else {
        AppLog.debug("${useCase::class.simpleName} - emit empty")
        emit.emit(ViewState(isEmpty = true, isError = false))
    }
}
