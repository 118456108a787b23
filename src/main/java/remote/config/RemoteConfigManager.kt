/*
 * Builds the app's RemoteConfig snapshot from single remote config keys and installs default
 * values on Firebase Remote Config. loadConfig reads each key through RemoteConfigHelper and
 * converts it to a Long, String or Boolean. It then groups the results into five sections:
 * version, pilot testing, privacy policy, survey and feedback. setDefaults takes a defaults map
 * chosen by type and suspends until Firebase has stored it. Both live in the companion, so callers
 * need no instance, and subclasses supply only evaluate.
 */
package remote.config

import config.FeedbackConfig
import config.PilotTestingConfig
import config.PrivacyPolicyConfig
import config.RemoteConfig
import config.SurveyConfig
import config.VersionConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await
import shared.library.RemoteConfigHelper
import shared.library.remoteconfig.datasource.RemoteConfigDefaults
import shared.library.remoteconfig.datasource.RemoteConfigDefaults.RemoteConfigDefaultsType
import shared.library.remoteconfig.domain.RemoteConfigVar.*

abstract class RemoteConfigManager {
    companion object {

        /**
         * Reads every value synchronously, with no fetch or await, so the result is a one-time
         * snapshot of what getRemoteValue yields at call time.
         */
        fun loadConfig(): RemoteConfig {
            // Android thresholds are numeric version codes, while iOS thresholds are version-name
            // strings.
            val forceUpdate = VersionConfig(
                androidForceUpdateVersionCode = RemoteConfigHelper.getRemoteValue(ANDROID_FORCE_UPDATE_VERSION_CODE.key)
                    .asLong(),
                androidOutOfUseVersionCode = RemoteConfigHelper.getRemoteValue(ANDROID_OUT_OF_USE_VERSION_CODE.key)
                    .asLong(),
                iOSForceUpdateVersionName = RemoteConfigHelper.getRemoteValue(IOS_FORCE_UPDATE_VERSION_NAME.key)
                    .asString(),
                iOSOutOfUSeVersionName = RemoteConfigHelper.getRemoteValue(IOS_OUT_OF_USE_VERSION_NAME.key)
                    .asString()
            )

            val pilotTesting = PilotTestingConfig(
                androidPilotTestingEnabled = RemoteConfigHelper.getRemoteValue(ANDROID_PILOT_TESTING_ENABLED.key)
                    .asBoolean(),
                androidPilotTestingVersionCode = RemoteConfigHelper.getRemoteValue(ANDROID_PILOT_TESTING_VERSION_CODE.key)
                    .asLong(),
                iOSPilotTestingEnabled = RemoteConfigHelper.getRemoteValue(IOS_PILOT_TESTING_ENABLED.key)
                    .asBoolean()
            )

            val privacyPolicy = PrivacyPolicyConfig(
                version = RemoteConfigHelper.getRemoteValue(PRIVACY_POLICY_VERSION.key)
                    .asLong(),
            )

            // All survey timing fields are read as Long, and only url is a String.
            val survey = SurveyConfig(
                appLaunchCountInSurveyPresentationInterval = RemoteConfigHelper.getRemoteValue(SURVEY_APP_LAUNCH_COUNT.key)
                    .asLong(),
                surveyRepeatFrequencyInDays = RemoteConfigHelper.getRemoteValue(SURVEY_REPEAT_DAYS.key)
                    .asLong(),
                secondsSinceLastLaunch = RemoteConfigHelper.getRemoteValue(SURVEY_SECONDS_SINCE_LAUNCH.key)
                    .asLong(),
                url = RemoteConfigHelper.getRemoteValue(SURVEY_URL.key)
                    .asString()
            )

            val feedback = FeedbackConfig(
                url = RemoteConfigHelper.getRemoteValue(FEEDBACK_URL.key)
                    .asString()
            )

            return RemoteConfig(
                forceUpdate = forceUpdate,
                pilotTesting = pilotTesting,
                privacyPolicy = privacyPolicy,
                survey = survey,
                feedback = feedback
            )
        }

        /**
         * Sets the default values of the Firebase Remote Config instance to the defaults
         * of the given RemoteConfigDefaultsType.
         *
         * @param defaultsType The type of defaults to load.
         */
        internal suspend fun setDefaults(defaultsType: RemoteConfigDefaultsType) {
            val defaultMap = RemoteConfigDefaults.defaultsFor(defaultsType)

            // Rebuilds the entries as key-value pairs. The source is a map, so keys stay unique,
            // and toMap below yields the same entries.
            val defaultPairs = defaultMap.map {
                val key = it.key
                val value = it.value
                key to value
            }.toTypedArray()

            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            // await suspends the caller until the Firebase task finishes and rethrows its
            // exception if the task fails, so callers see any storage error.
            firebaseRemoteConfig.setDefaultsAsync(defaultPairs.toMap()).await()
        }
    }

    // Each subclass decides how to produce a RemoteConfig, and being suspend lets it wait, for
    // example on setDefaults.
    abstract suspend fun evaluate(): RemoteConfig
}
