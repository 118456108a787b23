/*
 * Takes the profile source from the global Koin context and passes each profileFlow value to the
 * USER_INFO logging collector, suspending while the flow runs.
 */
package shared.library.crashlytics

import app.profile.ProfileDataSource
import org.koin.core.context.GlobalContext
import app.crashlytics.LoggingAction
import kotlinx.coroutines.CoroutineScope

/**
 * Detect profile changes to log
 *
 */
internal suspend fun CoroutineScope.listenToProfileChanges() {
    // Resolved on first read; the cast below needs a ProfileRepository.
    val profileDataSource: ProfileDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get<ProfileDataSource>()
    }
    (profileDataSource as shared.library.profile.datasource.ProfileRepository)
        .profileFlow
        .collect(
            LoggingAction.USER_INFO
        )
}
