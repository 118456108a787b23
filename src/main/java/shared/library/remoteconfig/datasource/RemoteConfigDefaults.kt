package shared.library.remoteconfig.datasource

import shared.library.remoteconfig.domain.RemoteConfigVar

internal object RemoteConfigDefaults {
    /**
     * Picks which default set setDefaults applies: network, demo or test.
     */
    internal enum class RemoteConfigDefaultsType {
        NETWORK, DEMO, TEST
    }

    /**
     * In-app defaults by key: no version is forced or out of use, pilot testing is off, and the
     * survey and feedback have no URL. The three sets hold the same values.
     */
    fun defaultsFor(type: RemoteConfigDefaultsType): Map<String, Any> = when (type) {
        RemoteConfigDefaultsType.NETWORK, RemoteConfigDefaultsType.DEMO, RemoteConfigDefaultsType.TEST -> mapOf(
            RemoteConfigVar.ANDROID_FORCE_UPDATE_VERSION_CODE.key to 0L,
            RemoteConfigVar.ANDROID_OUT_OF_USE_VERSION_CODE.key to 0L,
            RemoteConfigVar.ANDROID_PILOT_TESTING_ENABLED.key to false,
            RemoteConfigVar.ANDROID_PILOT_TESTING_VERSION_CODE.key to 0L,
            RemoteConfigVar.IOS_FORCE_UPDATE_VERSION_NAME.key to "0",
            RemoteConfigVar.IOS_OUT_OF_USE_VERSION_NAME.key to "0",
            RemoteConfigVar.IOS_PILOT_TESTING_ENABLED.key to false,
            RemoteConfigVar.PRIVACY_POLICY_VERSION.key to 1L,
            RemoteConfigVar.SURVEY_APP_LAUNCH_COUNT.key to 5L,
            RemoteConfigVar.SURVEY_REPEAT_DAYS.key to 90L,
            RemoteConfigVar.SURVEY_SECONDS_SINCE_LAUNCH.key to 10L,
            RemoteConfigVar.SURVEY_URL.key to "",
            RemoteConfigVar.FEEDBACK_URL.key to "",
        )
    }

}
