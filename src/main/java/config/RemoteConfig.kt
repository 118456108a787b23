/*
 * Plain value types that together make up one remote config snapshot, with RemoteConfig holding
 * exactly one of each section. As data classes they compare by value and can be copied with single
 * fields changed. Android entries hold Long version codes, while iOS entries hold String version
 * names.
 */
package config

/**
 * Remote config values as one snapshot: version gate, pilot testing, privacy policy, survey and
 * feedback.
 */
data class RemoteConfig(
    val forceUpdate: VersionConfig,
    val pilotTesting: PilotTestingConfig,
    val privacyPolicy: PrivacyPolicyConfig,
    val survey: SurveyConfig,
    val feedback: FeedbackConfig,
)

/**
 * Android limits are Long codes and iOS limits are String names, so the two platforms' values are
 * never compared with each other here.
 */
data class VersionConfig(
    val androidForceUpdateVersionCode: Long,
    val androidOutOfUseVersionCode: Long,
    val iOSForceUpdateVersionName: String,
    val iOSOutOfUSeVersionName: String,
)

data class PilotTestingConfig(
    val androidPilotTestingEnabled: Boolean,
    val androidPilotTestingVersionCode: Long,
    val iOSPilotTestingEnabled: Boolean,
)

data class PrivacyPolicyConfig(
    val version: Long,
)

data class SurveyConfig(
    val appLaunchCountInSurveyPresentationInterval: Long,
    val surveyRepeatFrequencyInDays: Long,
    val secondsSinceLastLaunch: Long,
    val url: String,
)

data class FeedbackConfig(
    val url: String,
)
