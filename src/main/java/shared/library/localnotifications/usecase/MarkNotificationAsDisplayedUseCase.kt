package shared.library.localnotifications.usecase

import kotlinx.coroutines.flow.flow
import notification.LocalNotification
import shared.library.localnotifications.datasource.LocalNotificationsDataSource
import org.koin.core.component.KoinComponent
import app.result.SuccessState
import shared.library.localnotifications.datasource.LocalNotificationsRealmDataSource

class MarkNotificationAsDisplayedUseCase : KoinComponent {

    /**
     * Resolved once on first access, even when several collectors run execute concurrently.
     */
    private val dependency: Lazy<LocalNotificationsDataSource> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, MarkNotificationAsDisplayedUseCaseInjector(this))

    /**
     * Returns a cold flow, so nothing is saved until collected, and each collection saves again.
     */
    fun execute(
        localNotification: LocalNotification,
    ) = flow {
        val dataSource
                : LocalNotificationsDataSource = dependency.value
        (dataSource as LocalNotificationsRealmDataSource).saveDisplayedNotification(localNotification)
        emit(SuccessState(Unit))
    }
}
