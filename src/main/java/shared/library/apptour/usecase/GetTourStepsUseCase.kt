package shared.library.apptour.usecase

import app.clock.ClockProvider
import jp.LDVideoChannelDTOList
import app.flags.VideoChannelUrlsFlag
import shared.library.apptour.domain.AppTourStepEnum
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import sorting.StepComparator
import app.dashboard.AppStore
import tourdata.AppTourDataSource
import tourmodel.AppTourState
import util.MapUtils

class GetTourStepsUseCase : ClockProvider {
    private val appTourDataSource: AppTourDataSource by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        GetTourStepsUseCaseSpecialInjectDefault1(this)
    )
    private val featureFlagDataSource: LaunchDarklyDataSource by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        GetTourStepsUseCaseSpecialInjectDefault2(this)
    )

    suspend fun execute(): AppTourState {
        val tourSteps = appTourDataSource.getTourSteps()
        val steps = tourSteps.steps.toMutableList()
        val flag = featureFlagDataSource.getFlagData(VideoChannelUrlsFlag())
        // A missing flag or a null value counts as disabled.
        val videoChannelDTOList = flag?.value as LDVideoChannelDTOList?
        val isVideoChannelEnabled = videoChannelDTOList != null && videoChannelDTOList.isFeatureEnabled
        val userProfile = AppStore.userProfile
        val hasDrivingProfile = if (userProfile != null) MapUtils.hasFeature(userProfile, FeatureTypeEnum.DRIVING_PROFILE) else false
        // The video channel step needs both the feature flag and the driving profile feature
        if (!isVideoChannelEnabled || !hasDrivingProfile) {
            // Matches on stringValue, so every matching entry is removed, duplicates included.
            steps.removeAll { it.stringValue == AppTourStepEnum.VIDEO_CHANNEL.stringValue }
        }
        val profile = AppStore.userProfile
        // Unlike the video step, the pro driver step stays when there is no profile.
        if (profile != null && !MapUtils.hasFeature(profile, FeatureTypeEnum.ECO_DRIVER)) {
            steps.removeAll { it.stringValue == AppTourStepEnum.PRO_DRIVER.stringValue }
        }
        // Sorting happens after filtering. The flag is forced to false when filtering leaves no
        // steps.
        return AppTourState(
            steps.toList().sortedWith(StepComparator(16)),
            if (steps.isNotEmpty()) tourSteps.flag else false
        )
    }
}
