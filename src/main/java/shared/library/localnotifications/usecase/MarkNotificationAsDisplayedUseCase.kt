/*
 * Saves a local notification as displayed through a data source that Koin resolves. The save can
 * run either as a cold flow that the caller collects or as background work on the IO dispatcher.
 */
package shared.library.localnotifications.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import notification.LocalNotification
import shared.library.localnotifications.datasource.LocalNotificationsDataSource
import org.koin.core.component.KoinComponent
import app.result.SuccessState
import shared.library.localnotifications.datasource.LocalNotificationsRealmDataSource

class MarkNotificationAsDisplayedUseCase : KoinComponent {

    /**
     * The data source is resolved once, under a lock, on first access.
     */
    private val dependency: Lazy<LocalNotificationsDataSource> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, MarkNotificationAsDisplayedUseCaseInjector(this))

    fun execute(
        localNotification: LocalNotification,
    ) = flow {
        // Nothing runs until the flow is collected, and the cast throws if Koin binds another data
        // source type.
        val dataSource
                : LocalNotificationsDataSource = dependency.value
        (dataSource as LocalNotificationsRealmDataSource).saveDisplayedNotification(localNotification)
        emit(SuccessState(Unit))
    }

    /** Saves the notification as displayed in the background, as the dashboard does once it has shown it. */
    fun markAsDisplayed(localNotification: LocalNotification) {
        // The new scope is not kept, so callers cannot cancel this job.
        CoroutineScope(Dispatchers.IO).launch { execute(localNotification).collect() }
    }
}
