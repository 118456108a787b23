package shared.library.crashlytics

import app.crashlytics.LoggingAction
import kotlinx.coroutines.CoroutineScope

/**
 * Listen to features changes
 *
 */
internal suspend fun CoroutineScope.listenToFeaturesReady(): Nothing =
    (shared.library.featureconfiguration.FeatureConfiguration.updateEvents
        .collect(LoggingAction.FEATURE_INFO))
