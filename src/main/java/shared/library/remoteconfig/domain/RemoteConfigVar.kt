/*
 * Pairs each remote config value with the string key it is looked up by. ExecuteErrorHandler reads
 * its fallback defaults through these keys, so each key must exist in RemoteConfigDefaults.
 */
package shared.library.remoteconfig.domain

/**
 * Keys for all remote config values.
 */
enum class RemoteConfigVar(val key: String) {
    ANDROID_FORCE_UPDATE_VERSION_CODE("android_force_update_version_code"),
    ANDROID_OUT_OF_USE_VERSION_CODE("android_out_of_use_version_code"),
    ANDROID_PILOT_TESTING_ENABLED("android_pilot_testing_enabled"),
    ANDROID_PILOT_TESTING_VERSION_CODE("android_pilot_testing_version_code"),
    IOS_FORCE_UPDATE_VERSION_NAME("ios_force_update_version_name"),
    IOS_OUT_OF_USE_VERSION_NAME("ios_out_of_use_version_name"),
    IOS_PILOT_TESTING_ENABLED("ios_pilot_testing_enabled"),
    PRIVACY_POLICY_VERSION("privacy_policy_version"),
    /**
     * The key string does not match the constant name, so search by key, not by name.
     */
    SURVEY_APP_LAUNCH_COUNT("survey_application_launch_count"),
    SURVEY_REPEAT_DAYS("survey_repeat_days"),
    SURVEY_SECONDS_SINCE_LAUNCH("survey_seconds_since_launch"),
    SURVEY_URL("survey_url"),
    FEEDBACK_URL("feedback_url"),
}
