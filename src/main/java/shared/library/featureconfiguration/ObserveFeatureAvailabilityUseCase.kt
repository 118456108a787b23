package shared.library.featureconfiguration

import org.koin.core.component.KoinComponent
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase

class ObserveFeatureAvailabilityUseCase : BaseUseCase(), KoinComponent {
    /**
     * Emits a SuccessState with the feature's availability each time the LaunchDarkly flags
     * update, for as long as it is collected.
     */
    fun execute(feature: FeatureTypeEnum): FlowWrapper =
        commonChannelFlow(null, false, FeatureAvailabilityError.ERROR_CODE) {
            observeFeatureAvailability(this@ObserveFeatureAvailabilityUseCase, feature)
        }
}
