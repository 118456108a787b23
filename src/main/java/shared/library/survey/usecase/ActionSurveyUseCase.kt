/*
 * Records the user's answer to a survey prompt and reports the outcome as a cold flow of UI
 * states. execute always emits Loading first. In debug mode it then emits Empty and writes
 * nothing. On ACCEPT it stores the time, the remote-config survey URL and a launch count of zero,
 * then emits Success with a survey model. On POSTPONE it resets the launch count and emits Empty,
 * and any other action ends after Loading. runAction wraps execute in the shared error handling.
 */
package shared.library.survey.usecase

import app.coroutines.resume.formatLocalDate
import app.dashboard.AppStore
import app.locale.languageSettingsOf
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.survey.SurveyUiModel
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import remote.config.RemoteConfigManager
import shared.library.DateFormats
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.survey.ActionSurveyError
import shared.library.survey.datasource.SurveyRealmDbOperations
import shared.library.survey.domain.SurveyAction
import shared.library.survey.domain.SurveyDisplayInfoDao

/**
 * Represents the user action on a prompt survey
 * (see [PromptSurveyUseCase]).
 *
 * @property action The action taken by the user.
 * - [SurveyAction.POSTPONE] for postponing the survey.
 * - [SurveyAction.ACCEPT] for accepting the survey.
 * @property locale The locale of the app.
*/
class ActionSurveyUseCase(
  private val action: SurveyAction,
  private val locale: Locale,
) : BaseUseCase(), KoinComponent {

  /** The action as the view models collect it, with the use cases' error handling. */
  fun runAction(): FlowWrapper = commonFlowWithDefaults(ActionSurveyError) { emitAll(execute()) }

  /**
   * Every collection runs these steps again, including the storage writes.
   */
  fun execute(): Flow<UiState<*>> = flow {
    AppLogger.logVerbose("${this@ActionSurveyUseCase::class.simpleName} - emit loading")
    emit(LoadingState)

    if (AppStore.isDebugMode) {
      AppLogger.logVerbose("${this@ActionSurveyUseCase::class.simpleName} - emit empty")
      emit(EmptyState)
      return@flow
    }

    val timeNow = System.currentTimeMillis()
    val survey = remoteConfigManager.evaluate().survey
    when (action) {
      SurveyAction.ACCEPT -> {
        // PromptSurveyUseCase compares the stored URL with the remote one, and the zero count
        // makes the launch counting start over.
        surveyDisplayInfoDao.updateSurveyDisplayInfo(
          SurveyDisplayInfoDao().apply {
            timeLastDisplayed = timeNow
            urlLastDisplayed = survey.url
            launchCount = 0
          }
        )
        AppLogger.logInfo("${this@ActionSurveyUseCase::class.simpleName} - Marked survey as displayed at " +
                formatLocalDate(timeNow, DateFormats.ISO_TZ_MS.formatString) + ".")
      }
      SurveyAction.POSTPONE -> {
        surveyDisplayInfoDao.resetLaunchCount()
        AppLogger.logInfo("${this@ActionSurveyUseCase::class.simpleName} - Marked survey as postponed and reset launch count.")
        AppLogger.logVerbose("${this@ActionSurveyUseCase::class.simpleName} - emit empty")
        emit(EmptyState)
        // Returning here keeps the postpone path from reaching the Success emission.
        return@flow
      }
      else -> return@flow
    }

    AppLogger.logInfo("${this@ActionSurveyUseCase::class.simpleName} - emit data")
    emit(
      SuccessState(
        SurveyUiModel(
          survey.url
            .takeIf { it.startsWith("http://") || it.startsWith("https://") }
            ?.let {
              val languageCode = languageSettingsOf(
                locale
              ).language.languageCode
              val separator = if (survey.url.contains('?')) '&' else '?'
              "${survey.url}${separator}lang=$languageCode"
            }
        )
      )
    )
  }

  /**
   * Koin resolves both dependencies lazily, on first use inside the flow.
   */
  private val remoteConfigManager: RemoteConfigManager by inject()

  private val surveyDisplayInfoDao: SurveyRealmDbOperations by inject()
}
