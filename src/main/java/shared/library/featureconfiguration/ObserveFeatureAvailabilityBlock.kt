package shared.library.featureconfiguration

import feature.config.FeatureAvailabilityListener
import app.logging2.Logger
import zk.EmitScope

internal suspend fun <L : Any> EmitScope<L>.observeFeatureAvailability(fetchAvailabilityUseCase: ObserveFeatureAvailabilityUseCase, featureTypeEnum: FeatureTypeEnum) {
    Logger.log("${fetchAvailabilityUseCase::class.simpleName} observe availability for $featureTypeEnum")
    // Updates go to a listener bound to this EmitScope, and the call suspends for as long as
    // collection runs.
    FeatureConfiguration.fetchAndObserveFeatureAvailability(featureTypeEnum)
        .collect(FeatureAvailabilityListener(fetchAvailabilityUseCase, featureTypeEnum, this))
}
