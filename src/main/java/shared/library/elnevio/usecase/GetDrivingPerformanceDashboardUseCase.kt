/*
 * Builds the dashboard state for the latest daily driving profile and emits it as a cold flow:
 * LoadingState first, then either EmptyState or SuccessState. When the debug flag
 * FORCE_DASHBOARD_EMPTY is on, the flow ends with EmptyState and the source is not queried.
 * Otherwise the profile from EvaluationSource becomes an overall grade, the weekday name of its
 * date and a daily history shaped by the settings of the user profile in AppStore.
 */
package shared.library.elnevio.usecase

import android.net.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import mapper.toDailyHistory
import app.elnevio.model.DrivingPerformanceDashboardUiModel
import app.elnevio.model.DrivingPerformanceGrade
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.driving.EvaluationSource
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.coroutines.resume.findOverallScore
import app.coroutines.resume.formatLocalDate
import shared.library.DateFormats
import shared.library.DebugFlag
import app.elnevio.model.ElneVioParameterParser
import shared.library.elnevio.domain.ElneVioParameter
import app.dashboard.AppStore

class GetDrivingPerformanceDashboardUseCase : KoinComponent {

    private val dependency: EvaluationSource by inject()

    fun execute(): Flow<UiState<DrivingPerformanceDashboardUiModel>> = flow {
        AppLogger.log("${this@GetDrivingPerformanceDashboardUseCase::class.simpleName} - loading")
        // Loading is emitted before the source is called, so collectors see it during the
        // suspending fetch below.
        emit(LoadingState)

        //For Testing
        if (DebugFlag.FORCE_DASHBOARD_EMPTY.isEnabled()) {
            emit(EmptyState)
            return@flow
        }

        val data = dependency.getLatestDailyProfile()
        if (data != null) {
            // Only the grade picked by findOverallScore is shown, with its numerical score divided
            // by 10 as value; when there is no such grade, a default DrivingPerformanceGrade is
            // used.
            val overallGrade = findOverallScore(data.grades)?.let {
                val grade = ElneVioParameterParser.parseParameter(it.parameterName)
                DrivingPerformanceGrade(
                    parameter = grade,
                    grade = it.letterScore,
                    value = (it.numericalScore / 10).toFloat()
                )
            } ?: DrivingPerformanceGrade()

            val dateString = data.date
            // The date string is parsed in UTC with the daily-profile pattern. A null parse result
            // falls back to epoch 0 before formatting, and any exception thrown here gives an
            // empty day name instead of failing the flow.
            val dayOfTheWeek = try {
                val dateFormat = SimpleDateFormat(DateFormats.DAILY_PROFILE.formatString, Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val localDateTime = try {
                    dateFormat.parse(dateString)
                } catch (e: ParseException) {
                    null
                }
                formatLocalDate(localDateTime?.time ?: 0L, DateFormats.DAY_FULL_NAME.formatString)
            } catch (e: Exception) {
                AppLogger.log("Failed to parse day of the week from date with exception: ${e.message}")
                ""
            }

            // Settings are null when no user profile is loaded; toDailyHistory receives them as
            // they are.
            val dailyProfileToDisplay = data.toDailyHistory(AppStore.userProfile?.settings)

            val dashboardUiModel = DrivingPerformanceDashboardUiModel(
                overallGrade,
                dateString,
                dayOfTheWeek,
                dailyProfileToDisplay
            )
            AppLogger.log("${this@GetDrivingPerformanceDashboardUseCase::class.simpleName} - emit data")
            emit(SuccessState(dashboardUiModel))
        } else {
            AppLogger.log("${this@GetDrivingPerformanceDashboardUseCase::class.simpleName} - emit empty")
            emit(EmptyState)
        }
    }
}
