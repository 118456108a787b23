package shared.library.featureconfiguration

import feature.config.FeatureAvailabilityListener
import app.logging2.AppLogger
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any?>.observeFeatureAvailability(fetchAvailabilityUseCase: ObserveFeatureAvailabilityUseCase, featureTypeEnum: FeatureTypeEnum) {
    AppLogger.logInfo("${fetchAvailabilityUseCase::class.simpleName} observe availability for $featureTypeEnum")
    // Updates go to a listener bound to this producer, and the call suspends for as long as
    // collection runs.
    FeatureConfiguration.fetchAndObserveFeatureAvailability(featureTypeEnum)
        .collect(FeatureAvailabilityListener(fetchAvailabilityUseCase, featureTypeEnum, this))
}
