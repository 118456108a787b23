package shared.library.survey.usecase

import app.coroutines.resume.formatLocalDate
import app.dashboard.AppStore
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.survey.SurveyPromptUiModel
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import remote.config.RemoteConfigManager
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.survey.PromptSurveyError
import shared.library.survey.datasource.SurveyRealmDbOperations
import shared.library.survey.domain.SurveyAction
import shared.library.survey.domain.SurveyDisplayInfoDao

/**
 * Checks the cloud-based [RemoteConfigManager] for any survey's that may exist, and if any exist,
 * displays that survey to the user if it should be displayed. The survey should be displayed once
 * the app has been launched the number of times configured in remote config and either:
 *  1. The same survey as the one described in remote config has not been posed to the user previously, or
 *  2. The number of days configured in remote config have passed since a survey was last posed to the user.
 *
 * If no survey should be displayed then [EmptyState] will be emitted. Otherwise, a
 * [SuccessState] will be emitted containing a [SurveyPromptUiModel].
 *
 */
class PromptSurveyUseCase : BaseUseCase(), KoinComponent {

  /** The prompt check as the view models collect it, with the use cases' error handling. */
  fun showPrompt(): FlowWrapper = commonFlowWithDefaults(PromptSurveyError) { emitAll(execute()) }

  /**
   * Checks run in order: debug mode, missing record, launch count, then URL and elapsed days. Each
   * exit emits exactly once after LoadingState.
   */
  fun execute(): Flow<UiState<*>> = flow {
    AppLogger.logVerbose("${this@PromptSurveyUseCase::class.simpleName} - emit loading")
    emit(LoadingState)

    if (AppStore.isDebugMode) {
      AppLogger.logVerbose("${this@PromptSurveyUseCase::class.simpleName} - Survey should not appear in demo mode.")
      emitEmpty(this)
      return@flow
    }

    val survey = remoteConfigManager.evaluate().survey
    val displayInfo = surveyDisplayInfoDao.getSurveyDisplayInfo()
    val timeNow = System.currentTimeMillis()

    val launchCount = displayInfo?.launchCount
    // First run stores count 1 and the current URL with no display time, so once the launches are
    // met the same-URL branch prompts straight away.
    if (launchCount == null) {
      AppLogger.logInfo("${this@PromptSurveyUseCase::class.simpleName} - DAO not found in DB. Initializing...")
      surveyDisplayInfoDao.updateSurveyDisplayInfo(
        SurveyDisplayInfoDao().apply {
          this.launchCount = 1
          timeLastDisplayed = null
          urlLastDisplayed = survey.url
        }
      )
      emitEmpty(this)
      return@flow
    } else if ((displayInfo as SurveyDisplayInfoDao).launchCount!! + 1 < survey.appLaunchCountInSurveyPresentationInterval
    ) {
      // Stored count plus this launch is below the required count: stored 2, required 4 gives 3 <
      // 4, so the count becomes 3 and the next launch passes.
      AppLogger.logInfo("${this@PromptSurveyUseCase::class.simpleName} - Launch count not met for survey: " +
              "${displayInfo.launchCount!! + 1}/${survey.appLaunchCountInSurveyPresentationInterval}. Skipping...")
      AppLogger.logInfo("${this@PromptSurveyUseCase::class.simpleName} - Incrementing launch count.")
      surveyDisplayInfoDao.incrementLaunchCount()
      emitEmpty(this)
      return@flow
    }

    // A different URL prompts at once, whatever the last display time.
    when (displayInfo.urlLastDisplayed) {
      survey.url -> {
        val daysBetween = survey.surveyRepeatFrequencyInDays
        // A null display time means this URL was never marked as displayed, so the wait check is
        // skipped and the prompt is shown.
        displayInfo.timeLastDisplayed
          ?.takeIf {
            // Cut-off time: now minus the configured number of days, in GMT
            val dateUnit = DateUnit.DAY
            // Negated to move the calendar back: daysBetween 7 gives a cutoff seven days before
            // now.
            val amount = -daysBetween.toInt()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeNow
            // Changing the zone keeps the instant; adding days in GMT makes each day exactly 24
            // hours, with no daylight-saving shift.
            calendar.timeZone = TimeZone.getTimeZone("GMT")
            val field = when (dateUnit) {
              DateUnit.YEAR -> Calendar.YEAR
              DateUnit.MONTH -> Calendar.MONTH
              DateUnit.WEEK -> Calendar.WEEK_OF_YEAR
              DateUnit.DAY -> Calendar.DAY_OF_MONTH
              DateUnit.HOUR -> Calendar.HOUR
              DateUnit.MINUTE -> Calendar.MINUTE
              DateUnit.SECOND -> Calendar.SECOND
            }
            calendar.add(field, amount)
            // True, meaning skip, only when the last display is after the cutoff; a display
            // exactly at the cutoff counts as enough days passed.
            it > calendar.timeInMillis
          }
          ?.also {
            AppLogger.logInfo(
              "${this@PromptSurveyUseCase::class.simpleName} - Less than $daysBetween days have passed since last time survey was shown. " +
                "(${formatLocalDate(it, DateFormats.ISO_TZ_MS.formatString)}). Skipping..."
            )
            emitEmpty(this)
            return@flow
          }

        AppLogger.logInfo(
          "${this@PromptSurveyUseCase::class.simpleName} - More than " +
                    "$daysBetween days have passed since last time survey was shown " +
                    "(${displayInfo.timeLastDisplayed?.let { formatLocalDate(it, DateFormats.ISO_TZ_MS.formatString) }}). Prompting..."
        )
        emitData(
          this,
          SurveyPromptUiModel(
            survey.secondsSinceLastLaunch,
            listOf(SurveyAction.POSTPONE, SurveyAction.ACCEPT)
          )
        )
        return@flow
      }

      else -> {
        AppLogger.logInfo("${this@PromptSurveyUseCase::class.simpleName} - Survey URL changed since last time. Prompting...")
        emitData(
          this,
          SurveyPromptUiModel(
            survey.secondsSinceLastLaunch,
            listOf(
              SurveyAction.POSTPONE,
              SurveyAction.ACCEPT,
            )
          )
        )
        return@flow
      }
    }
  }

  private suspend fun emitEmpty(flow: FlowCollector<UiState<*>>) {
    AppLogger.logVerbose("${this::class.simpleName} - emit empty")
    flow.emit(EmptyState)
  }

  private suspend fun emitData(flow: FlowCollector<UiState<*>>, data: SurveyPromptUiModel) {
    AppLogger.logInfo("${this::class.simpleName} - emit data")
    flow.emit(SuccessState(data))
  }

  private val remoteConfigManager: RemoteConfigManager by inject()

  private val surveyDisplayInfoDao: SurveyRealmDbOperations by inject()
}
