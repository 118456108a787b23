package shared.library.disturbancebanner

import app.flags.FeatureEnablementDto
import app.flags.RhDisturbanceBannerFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import app.result.SuccessState
import shared.library.FlowWrapper
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

class ObserveVehicleBannerVisibilityUseCase : KoinComponent {
    private val launchDarklyDataSource: LaunchDarklyDataSource by inject()

    /**
     * Each collection starts observing the requested flag, then forwards flagUpdates values until
     * the collector cancels.
     */
    fun execute(type: DisturbanceBannerType): Flow<Boolean> = channelFlow {
        AppLogger.logInfo("${this@ObserveVehicleBannerVisibilityUseCase::class.simpleName} observe LD flag state for ${type.name}")
        // The when covers every DisturbanceBannerType, so a new type needs a flag here before it
        // compiles.
        when (type) {
            DisturbanceBannerType.RH_ERROR_BANNER -> {
                launchDarklyDataSource.fetchAndObserveFlagData(RhDisturbanceBannerFlag())
            }
        }

        // The flag updates never complete, so this keeps forwarding for as long as the flow is collected.
        // Only the banner flag's updates count; a missing value means no disturbance.
        launchDarklyDataSource.flagUpdates
            .collect { flag ->
                if (flag is RhDisturbanceBannerFlag) {
                    val isDisturbance = (flag.getValue() as FeatureEnablementDto?)?.isFeatureEnabled == true
                    send(isDisturbance)
                }
            }
    }

    /** The banner's visibility as view states (SuccessState of each value), as the vehicle tab's view model collects it. */
    fun observeBannerVisibility(type: DisturbanceBannerType): FlowWrapper = FlowWrapper(execute(type).map { SuccessState(it) })
}
