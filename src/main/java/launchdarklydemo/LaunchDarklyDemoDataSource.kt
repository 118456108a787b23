package launchdarklydemo

import app.dashboard.LayoutGeometry
import app.flags.FeatureEnablementDto
import app.flags.Flag
import app.flags.RhDisturbanceBannerFlag
import app.flags.VideoChannelUrlsFlag
import shared.library.LocalFile
import shared.library.launchdarkly.datasource.LDNetworkRepository

/**
 * Demo mode's flags, read from the bundled LaunchDarkly files instead of the client: grade videos,
 * the heatwave timers, the remote heater error banner, and every other feature flag enabled.
 */
class LaunchDarklyDemoDataSource : LDNetworkRepository() {
    override fun readValue(flag: Flag): String? {
        val file = when {
            flag is VideoChannelUrlsFlag -> LocalFile.LAUNCHDARKLY_GRADE_VIDEOS
            flag is RhDisturbanceBannerFlag -> LocalFile.LAUNCHDARKLY_RH_ERROR_BANNER
            flag.getKey() == "enable-heatwave-timers" -> LocalFile.LAUNCHDARKLY_HEATWAVE
            flag.getType().java == FeatureEnablementDto::class.java -> LocalFile.LAUNCHDARKLY_ENABLED_FEATURE
            else -> return null
        }
        return LayoutGeometry.readResourceText(file.fileName)
    }
}
