/*
 * Turns a failure in the remote config flow into a usable result: it logs the error, builds a
 * RemoteConfig from the NETWORK defaults and emits it as a success. Its type, a suspend function
 * of a collector and a Throwable, gives it the shape of a flow error handler. The use case is held
 * only to name it in the log line.
 */
package shared.library.remoteconfig.usecase

import config.FeedbackConfig
import config.PilotTestingConfig
import config.PrivacyPolicyConfig
import config.RemoteConfig
import config.SurveyConfig
import config.VersionConfig
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.DataState
import app.result.SuccessState
import shared.library.remoteconfig.datasource.RemoteConfigDefaults
import shared.library.remoteconfig.datasource.RemoteConfigDefaults.RemoteConfigDefaultsType
import shared.library.remoteconfig.domain.RemoteConfigVar

/**
 * Error handler for the config flow. Logs the error and emits defaults.
 */
class ExecuteErrorHandler(
    private val useCase: GetRemoteConfigUseCase,
) : suspend (FlowCollector<DataState<RemoteConfig>>, Throwable) -> Unit {

    /**
     * Every field of the emitted RemoteConfig comes from the defaults, never from a partly fetched
     * config.
     */
    override suspend fun invoke(
        collector: FlowCollector<DataState<RemoteConfig>>,
        error: Throwable,
    ) {
        run {
            // If error.message is null, the template prints "null". The use case's simple class
            // name tags the line.
            AppLogger.logInfo("${useCase::class.simpleName}- error: ${error.message}. Emitting default values.")
            // Defaults come as a map from RemoteConfigVar.key strings to values. The NETWORK type
            // selects which default set is used.
            val defaults = RemoteConfigDefaults.defaultsFor(RemoteConfigDefaultsType.NETWORK)
            // Each entry is cast with "as". A missing key or a value of another type throws to the
            // collector, and then no config is emitted.
            val config = RemoteConfig(
                VersionConfig(
                    androidForceUpdateVersionCode = defaults[RemoteConfigVar.ANDROID_FORCE_UPDATE_VERSION_CODE.key] as Long,
                    androidOutOfUseVersionCode = defaults[RemoteConfigVar.ANDROID_OUT_OF_USE_VERSION_CODE.key] as Long,
                    iOSForceUpdateVersionName = defaults[RemoteConfigVar.IOS_FORCE_UPDATE_VERSION_NAME.key] as String,
                    iOSOutOfUSeVersionName = defaults[RemoteConfigVar.IOS_OUT_OF_USE_VERSION_NAME.key] as String,
                ),
                PilotTestingConfig(
                    androidPilotTestingEnabled = defaults[RemoteConfigVar.ANDROID_PILOT_TESTING_ENABLED.key] as Boolean,
                    androidPilotTestingVersionCode = defaults[RemoteConfigVar.ANDROID_PILOT_TESTING_VERSION_CODE.key] as Long,
                    iOSPilotTestingEnabled = defaults[RemoteConfigVar.IOS_PILOT_TESTING_ENABLED.key] as Boolean,
                ),
                PrivacyPolicyConfig(
                    version = defaults[RemoteConfigVar.PRIVACY_POLICY_VERSION.key] as Long,
                ),
                SurveyConfig(
                    appLaunchCountInSurveyPresentationInterval = defaults[RemoteConfigVar.SURVEY_APP_LAUNCH_COUNT.key] as Long,
                    surveyRepeatFrequencyInDays = defaults[RemoteConfigVar.SURVEY_REPEAT_DAYS.key] as Long,
                    secondsSinceLastLaunch = defaults[RemoteConfigVar.SURVEY_SECONDS_SINCE_LAUNCH.key] as Long,
                    url = defaults[RemoteConfigVar.SURVEY_URL.key] as String,
                ),
                FeedbackConfig(
                    url = defaults[RemoteConfigVar.FEEDBACK_URL.key] as String,
                ),
            )
            // The defaults are wrapped in SuccessState, not an error state, so collectors get a
            // complete config and cannot tell from the state type that the fetch failed.
            collector.emit(SuccessState(config))
        }
    }
}
