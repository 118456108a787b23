package shared.library.crashlytics

import app.crashlytics.LoggingAction
import app.coroutines.resume.VehicleSession

/**
 * Listen to features changes
 *
 */
internal suspend fun VehicleSession.listenToFeaturesReady() =
    (shared.library.featureconfiguration.FeatureConfiguration.Companion.updateEvents
        .collect(LoggingAction.FEATURE_INFO))
