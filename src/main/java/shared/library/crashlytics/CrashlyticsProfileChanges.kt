package shared.library.crashlytics

import app.profile.ProfileDataSource
import di.koin.KoinScopeRegistry
import app.crashlytics.LoggingAction
import app.coroutines.resume.VehicleSession
import utils.MapUtils

/**
 * Detect profile changes to log
 *
 */
internal suspend fun VehicleSession.listenToProfileChanges() {
    // Resolved from the root Koin scope on first access; the cast below throws unless the instance
    // is a ProfileRepository.
    val profileDataSource: ProfileDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (MapUtils.current().koinContext as KoinScopeRegistry).rootScope.get(
            qualifier = null,
            clazz = ProfileDataSource::class,
            parameters = null
        )
    }
    (profileDataSource as shared.library.profile.datasource.ProfileRepository)
        .profileFlow
        .collect(
            LoggingAction.USER_INFO
        )
}
