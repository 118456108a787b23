/*
 * Builds the tour to show. It loads the stored steps and drops those the user may not see, based
 * on a feature flag and the stored profile. The rest are sorted by display priority, and the
 * stored tutorial flag is kept only while a step remains.
 */
package shared.library.apptour.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import jp.LDVideoChannelDTOList
import app.flags.VideoChannelUrlsFlag
import shared.library.apptour.domain.AppTourStepEnum
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import app.dashboard.AppStore
import lk.hasAccessToFeature
import shared.library.apptour.datasource.AppTourDataSource
import shared.library.apptour.domain.AppTourState

class GetTourStepsUseCase : KoinComponent {
    private val appTourDataSource: AppTourDataSource by inject()
    private val featureFlagDataSource: LaunchDarklyDataSource by inject()

    suspend fun execute(): AppTourState {
        val tourSteps = appTourDataSource.getTourSteps()
        val steps = tourSteps.steps.toMutableList()
        val flag = featureFlagDataSource.getFlagData(VideoChannelUrlsFlag())
        // A missing flag yields null and counts as disabled; a value of another type makes the
        // cast throw.
        val videoChannelDTOList = flag?.value as LDVideoChannelDTOList?
        val isVideoChannelEnabled = videoChannelDTOList != null && videoChannelDTOList.isFeatureEnabled
        val userProfile = AppStore.userProfile
        // No profile counts as no access, so the video channel step is dropped.
        val hasDrivingProfile = if (userProfile != null) userProfile.hasAccessToFeature(FeatureTypeEnum.DRIVING_PROFILE) else false
        // The video channel step needs both the feature flag and the driving profile feature
        if (!isVideoChannelEnabled || !hasDrivingProfile) {
            steps.removeAll { it.stringValue == AppTourStepEnum.VIDEO_CHANNEL.stringValue }
        }
        val profile = AppStore.userProfile
        // A null profile keeps the pro driver step. The step is removed only for a known profile
        // that lacks eco driver access.
        if (profile != null && !profile.hasAccessToFeature(FeatureTypeEnum.ECO_DRIVER)) {
            steps.removeAll { it.stringValue == AppTourStepEnum.PRO_DRIVER.stringValue }
        }
        // Example: steps [VIDEO_CHANNEL p2, X p1] with the flag off give [X]; with no steps left,
        // showTutorial becomes false.
        return AppTourState(
            steps.toList().sortedBy { it.displayingPriority },
            if (steps.isNotEmpty()) tourSteps.showTutorial else false
        )
    }
}
